/*
 * Binding for the screening-detail screen. It holds direct references to the included toolbar
 * binding, a side-menu container and the text views for a screening's answers and test result, and
 * it carries two bindable inputs: a Screening and a ToolbarViewModel. Every static inflate and
 * bind method passes R.layout.activity_screening_detail to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are abstract, so
 * the subclass decides how a new value gets onto the screen. The getters return whatever was last
 * stored.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Screening;
import net.miridex.medical.ui.home.ToolbarViewModel;

/**
 * Subclasses must implement setData and setToolbarViewModel; the Impl class stores the value,
 * marks it dirty and requests a rebind.
 */
public abstract class ActivityScreeningDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  @NonNull
  public final AppCompatTextView txtAge;

  @NonNull
  public final AppCompatTextView txtAgeTitle;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCityTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDescriptionTitle;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtGenderTitle;

  @NonNull
  public final AppCompatTextView txtHadChildBirth;

  @NonNull
  public final AppCompatTextView txtHadChildBirthTitle;

  @NonNull
  public final AppCompatTextView txtInsurance;

  @NonNull
  public final AppCompatTextView txtInsuranceTitle;

  @NonNull
  public final AppCompatTextView txtLastMammographyRecord;

  @NonNull
  public final AppCompatTextView txtLastMammographyRecordTitle;

  @NonNull
  public final AppCompatTextView txtMaritalStatus;

  @NonNull
  public final AppCompatTextView txtMaritalStatusTitle;

  @NonNull
  public final AppCompatTextView txtMobileNumber;

  @NonNull
  public final AppCompatTextView txtMobileNumberTitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtState;

  @NonNull
  public final AppCompatTextView txtStateTitle;

  @NonNull
  public final AppCompatTextView txtSuggestion;

  @NonNull
  public final AppCompatTextView txtSuggestionTitle;

  /**
   * Holds null until setData is called. getData returns this field as it stands, even if the
   * rebind that shows it is still pending.
   */
  @Bindable
  protected Screening mData;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Every text view shares one type, so a caller that swaps two arguments still compiles and fills
   * the wrong field. The Impl passes the mapped views in exactly this parameter order.
   * _localFieldCount tells ViewDataBinding how many observed sub-objects to track; the Impl passes
   * 1, for the toolbar include.
   */
  protected ActivityScreeningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBackBinding layoutToolbar, FrameLayout sideMenuContainer,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressTitle, AppCompatTextView txtAge,
      AppCompatTextView txtAgeTitle, AppCompatTextView txtCity, AppCompatTextView txtCityTitle,
      AppCompatTextView txtDescription, AppCompatTextView txtDescriptionTitle,
      AppCompatTextView txtGender, AppCompatTextView txtGenderTitle,
      AppCompatTextView txtHadChildBirth, AppCompatTextView txtHadChildBirthTitle,
      AppCompatTextView txtInsurance, AppCompatTextView txtInsuranceTitle,
      AppCompatTextView txtLastMammographyRecord, AppCompatTextView txtLastMammographyRecordTitle,
      AppCompatTextView txtMaritalStatus, AppCompatTextView txtMaritalStatusTitle,
      AppCompatTextView txtMobileNumber, AppCompatTextView txtMobileNumberTitle,
      AppCompatTextView txtName, AppCompatTextView txtState, AppCompatTextView txtStateTitle,
      AppCompatTextView txtSuggestion, AppCompatTextView txtSuggestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.sideMenuContainer = sideMenuContainer;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtAge = txtAge;
    this.txtAgeTitle = txtAgeTitle;
    this.txtCity = txtCity;
    this.txtCityTitle = txtCityTitle;
    this.txtDescription = txtDescription;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtGender = txtGender;
    this.txtGenderTitle = txtGenderTitle;
    this.txtHadChildBirth = txtHadChildBirth;
    this.txtHadChildBirthTitle = txtHadChildBirthTitle;
    this.txtInsurance = txtInsurance;
    this.txtInsuranceTitle = txtInsuranceTitle;
    this.txtLastMammographyRecord = txtLastMammographyRecord;
    this.txtLastMammographyRecordTitle = txtLastMammographyRecordTitle;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtMaritalStatusTitle = txtMaritalStatusTitle;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMobileNumberTitle = txtMobileNumberTitle;
    this.txtName = txtName;
    this.txtState = txtState;
    this.txtStateTitle = txtStateTitle;
    this.txtSuggestion = txtSuggestion;
    this.txtSuggestionTitle = txtSuggestionTitle;
  }

  /**
   * Passing null is allowed and clears the bound texts on the next rebind.
   */
  public abstract void setData(@Nullable Screening data);

  @Nullable
  public Screening getData() {
    return mData;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * This overload attaches to root only when attachToRoot is true; root can also just supply
   * layout parameters.
   */
  @NonNull
  public static ActivityScreeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload uses an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityScreeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreeningDetailBinding>inflateInternal(inflater, R.layout.activity_screening_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreeningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached. The caller has to
    // add it to a view hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityScreeningDetailBinding>inflateInternal(inflater, R.layout.activity_screening_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; view should be the root of
   * activity_screening_detail.
   */
  @NonNull
  public static ActivityScreeningDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreeningDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ActivityScreeningDetailBinding)bind(component, view, R.layout.activity_screening_detail);
  }
}
