/*
 * Declares the typed handle for the select-medical-center layout, holding final fields for the
 * search bar, toolbar, three state panels, list, side menu container and refresh wrapper, plus two
 * bindable variables. A subclass fills the fields through the protected constructor and implements
 * the two setters. The getters only read back the protected fields those setters write. The static
 * inflate and bind methods are the entry points; each resolves to the
 * activity_select_medical_center layout and uses the default binding component unless one is
 * passed.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivitySelectMedicalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieve;

  @NonNull
  public final ViewLoadingBinding layoutLoading;

  @NonNull
  public final ViewNoResultBinding layoutNoResult;

  @NonNull
  public final ViewSearchBinding layoutSearch;

  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView rclMedicalCenter;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass setter and read by getSearchHint; it stays null until a hint is set.
   */
  @Bindable
  protected String mSearchHint;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected ActivitySelectMedicalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFailedToRetrieveBinding layoutFailedToRetrieve,
      ViewLoadingBinding layoutLoading, ViewNoResultBinding layoutNoResult,
      ViewSearchBinding layoutSearch, ViewToolbarBackBinding layoutToolbar,
      RecyclerView rclMedicalCenter, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount tells the base class how many observed sub-objects the subclass tracks; the
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned once here and never reassigned, so a view reference stays fixed for
    // the life of this binding.
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutLoading = layoutLoading;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.rclMedicalCenter = rclMedicalCenter;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the search view
   * is updated on the next binding pass rather than at once.
   */
  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  /**
   * As with the search hint, the toolbar view model reaches the included toolbar only when the
   * pending bindings run.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivitySelectMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivitySelectMedicalCenterBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_select_medical_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMedicalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySelectMedicalCenterBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_select_medical_center, null, false, component);
  }

  @NonNull
  public static ActivitySelectMedicalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMedicalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (ActivitySelectMedicalCenterBinding)bind(component, view, net.zenlevio.medical.R.layout.activity_select_medical_center);
  }
}
