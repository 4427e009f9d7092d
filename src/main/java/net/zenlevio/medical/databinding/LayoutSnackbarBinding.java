/*
 * Holds the three child views of the snackbar layout under a CardView root. bind looks each child
 * up by id below the given root and returns them together, and both inflate overloads build the
 * view tree first and then go through bind.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenlevio.medical.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView icn;

  @NonNull
  public final AppCompatTextView txt;

  private LayoutSnackbarBinding(@NonNull CardView rootView, @NonNull ConstraintLayout background,
      @NonNull AppCompatImageView icn, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.background = background;
    this.icn = icn;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound on its own; attaching happens through
    // addView afterwards, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the labelled break leaves id set to the
    // first view not found, and its resource name goes into the exception message.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icn;
      AppCompatImageView icn = ViewBindings.findChildViewById(rootView, id);
      if (icn == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new LayoutSnackbarBinding((CardView) rootView, background, icn, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
