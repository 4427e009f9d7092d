/*
 * Holds the four views of dialog_add_pressure as final fields: an accept button, a date field and
 * two text fields for the upper and lower lines. Instances are made either by inflating the layout
 * through the inflate overloads or by wrapping an existing root with bind. Overloads without a
 * component look up DataBindingUtil's default one and forward to the overloads that take it. Only
 * those forwarding targets name R.layout.dialog_add_pressure.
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

public abstract class DialogAddPressureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtLowerLine;

  @NonNull
  public final TextInputEditText edtUpperLine;

  /**
   * A subclass supplies the views after finding them in the tree. The references are final and set
   * only here.
   */
  protected DialogAddPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtDate, TextInputEditText edtLowerLine,
      TextInputEditText edtUpperLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtLowerLine = edtLowerLine;
    this.edtUpperLine = edtUpperLine;
  }

  /**
   * Forwards the caller's parent and attach choice unchanged, together with the default component.
   */
  @NonNull
  public static DialogAddPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation of dialog_add_pressure goes through this call whenever a parent may be involved.
    return ViewDataBinding.<DialogAddPressureBinding>inflateInternal(inflater, R.layout.dialog_add_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form for callers that will place the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false flag mean the root is not added anywhere, and the caller must
    // attach it.
    return ViewDataBinding.<DialogAddPressureBinding>inflateInternal(inflater, R.layout.dialog_add_pressure, null, false, component);
  }

  public static DialogAddPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the base class chooses
    // the binding type by layout id.
    return (DialogAddPressureBinding)bind(component, view, R.layout.dialog_add_pressure);
  }
}
