/*
 * Data-binding holder for the resend-code layout. It exposes two MaterialButtons, named for
 * resending by call and by SMS, and declares no bindable variables, so any behaviour is attached
 * by callers. The inflate overloads go through ViewDataBinding.inflateInternal with
 * view_resend_code, and bind wraps a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.zenlevio.medical.R;

public abstract class ViewResendCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResendCodeViaCall;

  @NonNull
  public final MaterialButton btnResendCodeViaSMS;

  /**
   * The button references are supplied already resolved, so they are available as soon as
   * construction finishes.
   */
  protected ViewResendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendCodeViaCall, MaterialButton btnResendCodeViaSMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendCodeViaCall = btnResendCodeViaCall;
    this.btnResendCodeViaSMS = btnResendCodeViaSMS;
  }

  @NonNull
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only view_resend_code inflations match these button fields.
    return ViewDataBinding.<ViewResendCodeBinding>inflateInternal(inflater, R.layout.view_resend_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return ViewDataBinding.<ViewResendCodeBinding>inflateInternal(inflater, R.layout.view_resend_code, null, false, component);
  }

  public static ViewResendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that is returned for this layout id.
    return (ViewResendCodeBinding)bind(component, view, R.layout.view_resend_code);
  }
}
