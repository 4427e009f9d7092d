/*
 * Gives typed access to the four views of the dialog_add_glucose layout: an accept button, a date
 * text field, a drop-down test-type field and a test-value text field. A caller obtains an
 * instance in one of two ways: it inflates the layout through an inflate overload, or it wraps an
 * already inflated root with bind. Each overload that takes no component fetches DataBindingUtil's
 * default component and forwards to the matching overload that does. That keeps the layout id in
 * only three methods, all of which hand it to ViewDataBinding helpers.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import net.zenlevio.medical.R;

public abstract class DialogAddGlucoseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final MaterialAutoCompleteTextView edtGlucoseTestType;

  @NonNull
  public final TextInputEditText edtGlucoseTestValue;

  /**
   * Only a subclass that has already found these views in the inflated tree can call this. The
   * four fields are final, so they keep pointing at the same views for the binding's whole life.
   */
  protected DialogAddGlucoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtDate,
      MaterialAutoCompleteTextView edtGlucoseTestType, TextInputEditText edtGlucoseTestValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtGlucoseTestType = edtGlucoseTestType;
    this.edtGlucoseTestValue = edtGlucoseTestValue;
  }

  /**
   * The parent and attachToRoot are forwarded untouched with the default component. Passing a
   * parent with attachToRoot false still lets the inflater use that parent's layout parameters.
   */
  @NonNull
  public static DialogAddGlucoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGlucoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant below. The layout id is fixed, so
    // this method can only ever produce a glucose-dialog binding.
    return ViewDataBinding.<DialogAddGlucoseBinding>inflateInternal(inflater, R.layout.dialog_add_glucose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGlucoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and the false flag return a detached tree. The caller must place the root
    // view itself, for example as a dialog's content.
    return ViewDataBinding.<DialogAddGlucoseBinding>inflateInternal(inflater, R.layout.dialog_add_glucose, null, false, component);
  }

  public static DialogAddGlucoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGlucoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the base class builds for R.layout.dialog_add_glucose being
    // of this type. The view passed in must be the root of that layout.
    return (DialogAddGlucoseBinding)bind(component, view, R.layout.dialog_add_glucose);
  }
}
