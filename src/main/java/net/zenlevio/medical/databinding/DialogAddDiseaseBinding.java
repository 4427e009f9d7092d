/*
 * Holds typed references to the input views of the dialog_add_disease layout: text fields for
 * name, date and description, a drop-down field for the expertise group, a file image and an
 * accept button. It declares no bindable variables. Beyond the views it offers only inflate and
 * bind factories, which hand R.layout.dialog_add_disease to ViewDataBinding; ViewDataBinding
 * constructs the subclass and assigns the final fields.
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

public abstract class DialogAddDiseaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtDiseaseDescription;

  @NonNull
  public final TextInputEditText edtDiseaseName;

  /**
   * A Material auto-complete field; the options it offers are not set in this binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtExpertiseGroup;

  @NonNull
  public final AppCompatImageView ivDiseaseFile;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing here is observed.
   */
  protected DialogAddDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtDate,
      TextInputEditText edtDiseaseDescription, TextInputEditText edtDiseaseName,
      MaterialAutoCompleteTextView edtExpertiseGroup, AppCompatImageView ivDiseaseFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtDate = edtDate;
    this.edtDiseaseDescription = edtDiseaseDescription;
    this.edtDiseaseName = edtDiseaseName;
    this.edtExpertiseGroup = edtExpertiseGroup;
    this.ivDiseaseFile = ivDiseaseFile;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the caller attaches the root
   * itself.
   */
  @NonNull
  public static DialogAddDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDiseaseBinding>inflateInternal(inflater, R.layout.dialog_add_disease, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static DialogAddDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDiseaseBinding>inflateInternal(inflater, R.layout.dialog_add_disease, null, false, component);
  }

  /**
   * The view must be the root of a dialog_add_disease layout, because the result is cast to this
   * type.
   */
  public static DialogAddDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddDiseaseBinding)bind(component, view, R.layout.dialog_add_disease);
  }
}
