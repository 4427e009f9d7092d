package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;
import net.miridex.medical.ui.select.person.PersonViewModel;

/**
 * Base binding for fragment_select_other. It has the same four variables as the select-me binding,
 * over its own views plus phone and country fields.
 */
public abstract class FragmentSelectOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView edtCityOther;

  @NonNull
  public final MaterialAutoCompleteTextView edtCountriesOther;

  @NonNull
  public final TextInputEditText edtFamilyOther;

  @NonNull
  public final TextInputEditText edtFatherNameOther;

  @NonNull
  public final MaterialAutoCompleteTextView edtInsuranceTypeOther;

  @NonNull
  public final TextInputEditText edtNameOther;

  @NonNull
  public final TextInputEditText edtNationalCodeOther;

  @NonNull
  public final MaterialAutoCompleteTextView edtNationalityOther;

  @NonNull
  public final TextInputEditText edtPhoneOther;

  @NonNull
  public final MaterialAutoCompleteTextView edtStateOther;

  /**
   * Typed as TextInputLayout, so code expecting another widget type here will not compile.
   */
  @NonNull
  public final TextInputLayout spnCountries;

  @NonNull
  public final AppCompatTextView txtResumeTitle;

  /**
   * Visibility variables are nullable Integers, and getters return null until a setter runs. Only
   * the subclass decides how a value maps to a visibility.
   */
  @Bindable
  protected Integer mCitySelectionFieldVisibility;

  @Bindable
  protected Integer mFatherNameFieldVisibility;

  @Bindable
  protected Integer mStateSelectionFieldVisibility;

  @Bindable
  protected PersonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects this binding watches; each gets its own
   * slot.
   */
  protected FragmentSelectOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView edtCityOther, MaterialAutoCompleteTextView edtCountriesOther,
      TextInputEditText edtFamilyOther, TextInputEditText edtFatherNameOther,
      MaterialAutoCompleteTextView edtInsuranceTypeOther, TextInputEditText edtNameOther,
      TextInputEditText edtNationalCodeOther, MaterialAutoCompleteTextView edtNationalityOther,
      TextInputEditText edtPhoneOther, MaterialAutoCompleteTextView edtStateOther,
      TextInputLayout spnCountries, AppCompatTextView txtResumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCityOther = edtCityOther;
    this.edtCountriesOther = edtCountriesOther;
    this.edtFamilyOther = edtFamilyOther;
    this.edtFatherNameOther = edtFatherNameOther;
    this.edtInsuranceTypeOther = edtInsuranceTypeOther;
    this.edtNameOther = edtNameOther;
    this.edtNationalCodeOther = edtNationalCodeOther;
    this.edtNationalityOther = edtNationalityOther;
    this.edtPhoneOther = edtPhoneOther;
    this.edtStateOther = edtStateOther;
    this.spnCountries = spnCountries;
    this.txtResumeTitle = txtResumeTitle;
  }

  /**
   * The setters are abstract so the subclass can mark the value dirty and schedule a rebind.
   * Writing the protected field directly would skip that.
   */
  public abstract void setCitySelectionFieldVisibility(@Nullable Integer citySelectionFieldVisibility);

  @Nullable
  public Integer getCitySelectionFieldVisibility() {
    return mCitySelectionFieldVisibility;
  }

  public abstract void setFatherNameFieldVisibility(@Nullable Integer fatherNameFieldVisibility);

  @Nullable
  public Integer getFatherNameFieldVisibility() {
    return mFatherNameFieldVisibility;
  }

  public abstract void setStateSelectionFieldVisibility(@Nullable Integer stateSelectionFieldVisibility);

  @Nullable
  public Integer getStateSelectionFieldVisibility() {
    return mStateSelectionFieldVisibility;
  }

  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and binds the layout using the default DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container The parent of the newly inflated View. Must not be null if attachToParent is true.
   * @param attachToParent Whether the newly inflated View should be attached to the given container.
   * @return An inflated and bound View.
   */
  @NonNull
  public static FragmentSelectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form with the default DataBindingComponent. container must be
    // non-null when attachToParent is true.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container The parent of the newly inflated View. Must not be null if attachToParent is true.
   * @param attachToParent Whether the newly inflated View should be attached to the given container.
   * @param component The DataBindingComponent containing binding adapters for the layout.
   * @return An inflated and bound View.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSelectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // Must stay paired with R.layout.fragment_select_other, since the result is cast to this
    // class.
    return ViewDataBinding.<FragmentSelectOtherBinding>inflateInternal(inflater, R.layout.fragment_select_other, container, attachToParent, component);
  }

  /**
   * Inflates and binds the layout using the default DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   */
  @NonNull
  public static FragmentSelectOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * Calling this overload allows binding to specify a DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentSelectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached; the caller adds the root where needed.
    return ViewDataBinding.<FragmentSelectOtherBinding>inflateInternal(inflater, R.layout.fragment_select_other, null, false, component);
  }

  /**
   * Binds the View to the data binding layout using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentSelectOtherBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the View to the data binding layout.
   * Calling this overload allows binding to specify a DataBindingComponent.
   *
   * @deprecated call {@link #bind(View)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentSelectOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_other. The binding is resolved by layout id and cast
    // to this type.
    return (FragmentSelectOtherBinding)bind(component, view, R.layout.fragment_select_other);
  }
}
