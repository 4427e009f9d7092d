/*
 * Binds the update-app dialog layout to its five child views without data binding. inflate builds
 * the view tree. bind looks up each view by id and either returns the filled binding or throws an
 * error that names the first id it could not find. The fields are final, so a binding refers to
 * the views of one inflation only.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRedirect;

  @NonNull
  public final MaterialDivider divider0;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageTitle;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRedirect, @NonNull MaterialDivider divider0,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtMessageTitle) {
    this.rootView = rootView;
    this.btnRedirect = btnRedirect;
    this.divider0 = divider0;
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
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of the new root and bind would search the wrong view; the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block, so only the path where all five views are found
    // reaches the return.
    missingId: {
      id = R.id.btnRedirect;
      AppCompatButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.divider0;
      MaterialDivider divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btnRedirect, divider0, ivLogo,
          txtMessage, txtMessageTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
