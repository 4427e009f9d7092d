/*
 * Offers the views of dialog_add_prescription: an accept button, a date field, a drop-down
 * expertise-group field and an image view for the prescription file. Callers either inflate the
 * layout with an inflate overload or attach to an already inflated root with bind. The one- and
 * three-argument inflate forms fetch DataBindingUtil's default component. They then delegate to
 * the forms that take a component, which hand the fixed layout id to
 * ViewDataBinding.inflateInternal, and bind follows the same split.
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

public abstract class DialogAddPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final MaterialAutoCompleteTextView edtExpertiseGroup;

  @NonNull
  public final AppCompatImageView ivPrescriptionFile;

  /**
   * A subclass passes in the views it found in the inflated tree. Each is stored in a final field,
   * so the references do not change afterwards.
   */
  protected DialogAddPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept, TextInputEditText edtDate,
      MaterialAutoCompleteTextView edtExpertiseGroup, AppCompatImageView ivPrescriptionFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtExpertiseGroup = edtExpertiseGroup;
    this.ivPrescriptionFile = ivPrescriptionFile;
  }

  /**
   * The parent and attach flag go through unchanged with the default component, and the returned
   * binding's root is either attached to the parent or detached, depending on that flag.
   */
  @NonNull
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned from this path is built from
    // dialog_add_prescription.
    return ViewDataBinding.<DialogAddPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_add_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no parent, such as code that sets a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogAddPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_add_prescription, null, false, component);
  }

  public static DialogAddPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_prescription inflation, because the cast trusts
    // that the base class produced a binding of this type for that id.
    return (DialogAddPrescriptionBinding)bind(component, view, R.layout.dialog_add_prescription);
  }
}
