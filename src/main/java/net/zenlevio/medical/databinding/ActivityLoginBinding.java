/*
 * Finds the views of R.layout.activity_login and exposes them as final fields: a resend button, a
 * phone edit field, two guidelines, two images, a country spinner and two text views. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first missing id. The extra root field is not looked
 * up; it is the bound view itself cast to ConstraintLayout, so it is the same object that getRoot
 * returns.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.zenlevio.medical.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgAmbulance;

  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * The same object as rootView and getRoot(): the layout's own root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSpinner spnCountries;

  @NonNull
  public final AppCompatTextView txtPolicy;

  @NonNull
  public final AppCompatTextView txtResumeTitle;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has returned
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResendCode, @NonNull AppCompatEditText edtPhone,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgAmbulance, @NonNull AppCompatImageView imgBanner,
      @NonNull ConstraintLayout root, @NonNull AppCompatSpinner spnCountries,
      @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtResumeTitle) {
    this.rootView = rootView;
    this.btnResendCode = btnResendCode;
    this.edtPhone = edtPhone;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgAmbulance = imgAmbulance;
    this.imgBanner = imgBanner;
    this.root = root;
    this.spnCountries = spnCountries;
    this.txtPolicy = txtPolicy;
    this.txtResumeTitle = txtResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than the parent, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the error path, with id naming the lookup that
    // returned null.
    missingId: {
      id = R.id.btnResendCode;
      MaterialButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgAmbulance;
      AppCompatImageView imgAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (imgAmbulance == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view passed in; the cast throws
      // ClassCastException here, after imgBanner has been found but before spnCountries is
      // checked, if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spnCountries;
      AppCompatSpinner spnCountries = ViewBindings.findChildViewById(rootView, id);
      if (spnCountries == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtResumeTitle;
      AppCompatTextView txtResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResumeTitle == null) {
        break missingId;
      }

      // This repeats the earlier cast on the same object, so rootView and root are identical.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnResendCode, edtPhone,
          guideline, guideline2, imgAmbulance, imgBanner, root, spnCountries, txtPolicy,
          txtResumeTitle);
    }
    // For example, if btnResendCode is found but edtPhone is not, id still holds R.id.edtPhone,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
