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

import net.zenlevio.medical.R;
import net.miridex.medical.ui.select.person.PersonViewModel;

/**
 * Base binding for fragment_select_me. Its public fields are the views that have ids, and its
 * bindable fields hold the layout variables.
 */
public abstract class FragmentSelectMeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView edtCityMine;

  @NonNull
  public final TextInputEditText edtFamilyMine;

  @NonNull
  public final TextInputEditText edtFatherNameMine;

  @NonNull
  public final MaterialAutoCompleteTextView edtInsuranceTypeMine;

  @NonNull
  public final TextInputEditText edtNameMine;

  @NonNull
  public final TextInputEditText edtNationalCodeMine;

  @NonNull
  public final MaterialAutoCompleteTextView edtNationalityMine;

  @NonNull
  public final MaterialAutoCompleteTextView edtStateMine;

  @NonNull
  public final AppCompatTextView txtResumeTitle;

  /**
   * Visibility variables are nullable Integers, and getters return null until a setter runs. The
   * binding shows a field only for exactly 1; 0, 2 or null hide it.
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
  protected FragmentSelectMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView edtCityMine, TextInputEditText edtFamilyMine,
      TextInputEditText edtFatherNameMine, MaterialAutoCompleteTextView edtInsuranceTypeMine,
      TextInputEditText edtNameMine, TextInputEditText edtNationalCodeMine,
      MaterialAutoCompleteTextView edtNationalityMine, MaterialAutoCompleteTextView edtStateMine,
      AppCompatTextView txtResumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCityMine = edtCityMine;
    this.edtFamilyMine = edtFamilyMine;
    this.edtFatherNameMine = edtFatherNameMine;
    this.edtInsuranceTypeMine = edtInsuranceTypeMine;
    this.edtNameMine = edtNameMine;
    this.edtNationalCodeMine = edtNationalCodeMine;
    this.edtNationalityMine = edtNationalityMine;
    this.edtStateMine = edtStateMine;
    this.txtResumeTitle = txtResumeTitle;
  }

  /**
   * The setters are abstract because the subclass must also mark the value dirty and schedule a
   * rebind. Assigning the protected field directly would leave the views stale.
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
  public static FragmentSelectMeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSelectMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // The cast type must match the layout, so R.layout.fragment_select_me has to be inflated
    // through this class.
    return ViewDataBinding.<FragmentSelectMeBinding>inflateInternal(inflater, R.layout.fragment_select_me, container, attachToParent, component);
  }

  /**
   * Inflates and binds the layout using the default DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   */
  @NonNull
  public static FragmentSelectMeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSelectMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached; the caller adds the root wherever it belongs.
    return ViewDataBinding.<FragmentSelectMeBinding>inflateInternal(inflater, R.layout.fragment_select_me, null, false, component);
  }

  /**
   * Binds the View to the data binding layout using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentSelectMeBinding bind(@NonNull View view) {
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
  public static FragmentSelectMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_me. The binding is resolved by layout id and cast to
    // this type.
    return (FragmentSelectMeBinding)bind(component, view, R.layout.fragment_select_me);
  }
}
