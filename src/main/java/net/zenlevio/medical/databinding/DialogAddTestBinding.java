/*
 * Gives typed access to five views of dialog_add_test: an accept button, a date field, a
 * description field, a drop-down test-type field and an image view. A binding is made either by
 * inflating the layout with an inflate overload or by attaching to an already inflated root with
 * bind. The overloads without a component supply DataBindingUtil's default component and forward
 * to the ones that accept it. Those are the only places that pass R.layout.dialog_add_test to
 * ViewDataBinding's helpers.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import net.zenlevio.medical.R;

public abstract class DialogAddTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtTestDescription;

  @NonNull
  public final MaterialAutoCompleteTextView edtTestType;

  @NonNull
  public final AppCompatImageView imgTest;

  /**
   * A subclass calls this once it has found the five views. The fields are final, so each keeps
   * the view it was given.
   */
  protected DialogAddTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtDate, TextInputEditText edtTestDescription,
      MaterialAutoCompleteTextView edtTestType, AppCompatImageView imgTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtTestDescription = edtTestDescription;
    this.edtTestType = edtTestType;
    this.imgTest = imgTest;
  }

  /**
   * The parent and attachToRoot go on unchanged. A parent with false still supplies layout
   * parameters without the root being added to it.
   */
  @NonNull
  public static DialogAddTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this path can only create a binding for the test dialog.
    return ViewDataBinding.<DialogAddTestBinding>inflateInternal(inflater, R.layout.dialog_add_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A form for callers without a parent, which delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached because no parent is given and attaching is off, and the
    // caller is responsible for placing it.
    return ViewDataBinding.<DialogAddTestBinding>inflateInternal(inflater, R.layout.dialog_add_test, null, false, component);
  }

  public static DialogAddTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of a dialog_add_test inflation, since the
    // base class picks the binding by that layout id.
    return (DialogAddTestBinding)bind(component, view, R.layout.dialog_add_test);
  }
}
