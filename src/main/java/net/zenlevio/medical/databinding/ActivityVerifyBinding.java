/*
 * Declares the typed binding for the verification screen. It holds public final fields for each
 * view with an ID, the included resend-code layout as a nested binding, and three bindable
 * variables: a new-user flag, a view model and a timer. The setters for those variables are left
 * abstract. All the static inflate and bind factories route to ViewDataBinding with the
 * activity_verify layout, which supplies the subclass that fills the fields and applies the
 * variables. Overloads without a component fall back to DataBindingUtil's default component.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;
import net.miridex.medical.ui.verify.ValidateViewModel;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTimer;

  @NonNull
  public final MaterialButton btnVerifyCode;

  @NonNull
  public final PinView edtCode;

  @NonNull
  public final TextInputEditText edtFamily;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgAmbulance;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final AppCompatTextView txtEnterCode;

  @NonNull
  public final AppCompatTextView txtResendCode;

  /**
   * The included resend-code layout is a complete binding of its own, so its views, pending work
   * and lifecycle owner are reached through this field.
   */
  @NonNull
  public final ViewResendCodeBinding viewResendCode;

  /**
   * Boxed so the flag can be null before it is first set. The implementing class unboxes null to
   * false, which hides the name fields and shows the resend text.
   */
  @Bindable
  protected Boolean mNewUser;

  @Bindable
  protected ValidateViewModel mViewModel;

  /**
   * Remaining countdown in the unit passed to millisToTime by the implementing class, where 0
   * means the countdown has finished and null is treated as 0.
   */
  @Bindable
  protected Long mTimer;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the implementing class
   * passes 1, for the included resend-code binding.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTimer, MaterialButton btnVerifyCode, PinView edtCode,
      TextInputEditText edtFamily, TextInputEditText edtName, Guideline guideline,
      Guideline guideline2, AppCompatImageView imgAmbulance, AppCompatImageView imgBanner,
      ConstraintLayout root, TextInputLayout tilName, AppCompatTextView txtEnterCode,
      AppCompatTextView txtResendCode, ViewResendCodeBinding viewResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimer = btnTimer;
    this.btnVerifyCode = btnVerifyCode;
    this.edtCode = edtCode;
    this.edtFamily = edtFamily;
    this.edtName = edtName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgAmbulance = imgAmbulance;
    this.imgBanner = imgBanner;
    this.root = root;
    this.tilName = tilName;
    this.txtEnterCode = txtEnterCode;
    this.txtResendCode = txtResendCode;
    this.viewResendCode = viewResendCode;
  }

  /**
   * The implementing class stores the value, marks its dirty bit, notifies observers and requests
   * a rebind, so views change on the next binding pass rather than immediately.
   */
  public abstract void setNewUser(@Nullable Boolean newUser);

  @Nullable
  public Boolean getNewUser() {
    return mNewUser;
  }

  public abstract void setViewModel(@Nullable ValidateViewModel viewModel);

  @Nullable
  public ValidateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTimer(@Nullable Long timer);

  @Nullable
  public Long getTimer() {
    return mTimer;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it to this type. With attachToRoot true the
    // view is added to root; with false, root is only used for layout params.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are resolved for the inflated root.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the base class can choose the binding class for activity_verify.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
