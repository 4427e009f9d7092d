/*
 * Wraps the splash layout's view tree in a typed holder. inflate loads the layout resource, and
 * bind looks up the four required child views by ID. bind then either builds the holder or throws
 * an exception naming the first ID it could not find. The holder only keeps references: the root
 * ConstraintLayout through getRoot and the child views as public final fields.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenlevio.medical.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgTrademark;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView imgTrademark,
      @NonNull AppCompatImageView ivLoading, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTrademark = imgTrademark;
    this.ivLoading = ivLoading;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because with true it would return the parent
    // instead of the layout root. Attaching is done by addView below, so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds the first view
    // not found. The checks run in a fixed order: imgLogo, imgTrademark, ivLoading, pbLoading.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgTrademark;
      AppCompatImageView imgTrademark = ViewBindings.findChildViewById(rootView, id);
      if (imgTrademark == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root; any
      // other view type throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgLogo, imgTrademark,
          ivLoading, pbLoading);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
