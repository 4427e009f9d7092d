/*
 * Exposes the accept button, the date field and the height field of dialog_add_height as final,
 * non-null fields. Instances come from the inflate overloads, which build the layout, or from
 * bind, which wraps an existing root. The overloads without a component pass DataBindingUtil's
 * default one to the variants that accept it. The variants that accept it call ViewDataBinding's
 * helpers with R.layout.dialog_add_height.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.zenlevio.medical.R;

public abstract class DialogAddHeightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtHeight;

  /**
   * A subclass calls this after locating the three views. The references are final and never
   * reassigned.
   */
  protected DialogAddHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtDate, TextInputEditText edtHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtHeight = edtHeight;
  }

  /**
   * Forwards the parent and the attach flag unchanged, so the usual LayoutInflater rules for the
   * parent and attaching apply.
   */
  @NonNull
  public static DialogAddHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only place a caller-supplied parent reaches inflation for this layout.
    return ViewDataBinding.<DialogAddHeightBinding>inflateInternal(inflater, R.layout.dialog_add_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached, and the caller must add it
    // to a window or dialog.
    return ViewDataBinding.<DialogAddHeightBinding>inflateInternal(inflater, R.layout.dialog_add_height, null, false, component);
  }

  public static DialogAddHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_add_height inflation. Only then does the
    // base class return a binding of this type.
    return (DialogAddHeightBinding)bind(component, view, R.layout.dialog_add_height);
  }
}
