/*
 * Data-binding holder for the cancel-booking dialog layout. It declares no public view fields and
 * no bindable variables, so it only offers factories. The inflate overloads go through
 * ViewDataBinding.inflateInternal with dialog_cancel_booking, and bind wraps a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class DialogCancelBookingBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; with no variables the subclass supplies zero.
   */
  protected DialogCancelBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class can only wrap dialog_cancel_booking views.
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return ViewDataBinding.<DialogCancelBookingBinding>inflateInternal(inflater, R.layout.dialog_cancel_booking, null, false, component);
  }

  public static DialogCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that is returned for this layout id.
    return (DialogCancelBookingBinding)bind(component, view, R.layout.dialog_cancel_booking);
  }
}
