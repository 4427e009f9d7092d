/*
 * Binds the rate-app dialog layout with plain view lookups instead of the data binding runtime. A
 * static inflate inflates the layout and passes its root to bind. bind looks up seven child views
 * by id in a fixed order and builds an immutable holder for them. If any lookup finds nothing,
 * bind throws and names the missing id.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import net.zenlevio.medical.R;

/**
 * The type Dialog rate app binding.
 */
@SuppressWarnings("unused")
public final class DialogRateAppBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The redirect button.
   */
  @NonNull
  public final AppCompatButton btnRedirect;

  /**
   * The skip button.
   */
  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * The first divider in the layout.
   */
  @NonNull
  public final MaterialDivider divider0;

  /**
   * The second divider in the layout.
   */
  @NonNull
  public final MaterialDivider divider1;

  /**
   * The logo image shown inside dialog
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The message text of the dialog.
   */
  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * The title text of the dialog.
   */
  @NonNull
  public final AppCompatTextView txtMessageTitle;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRedirect, @NonNull AppCompatButton btnSkip,
      @NonNull MaterialDivider divider0, @NonNull MaterialDivider divider1,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtMessageTitle) {
    this.rootView = rootView;
    this.btnRedirect = btnRedirect;
    this.btnSkip = btnSkip;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.ivLogo = ivLogo;
    this.txtMessage = txtMessage;
    this.txtMessageTitle = txtMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root and not the
    // parent bind would otherwise receive.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, which needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // The root is handed to bind, so inflate gives the same result as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still naming the view that was not found, which skips the
    // constructor and reaches the error path.
    missingId: {
      id = R.id.btnRedirect;
      AppCompatButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.divider0;
      MaterialDivider divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageTitle;
      AppCompatTextView txtMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogRateAppBinding((ConstraintLayout) rootView, btnRedirect, btnSkip, divider0,
          divider1, ivLogo, txtMessage, txtMessageTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message gives the resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
