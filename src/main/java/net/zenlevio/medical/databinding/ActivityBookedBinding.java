/*
 * Declares the binding for the activity_booked layout. It holds final fields for the layout's
 * toggle buttons, list, refresh layout, side menu container and included layouts, plus two
 * bindable variables, searchHint and toolbarViewModel, whose setters a subclass implements. The
 * static inflate and bind methods all resolve to ViewDataBinding with R.layout.activity_booked,
 * either inflating a new hierarchy or wrapping one already inflated. The overloads without a
 * component use DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import net.miridex.medical.ui.home.ToolbarViewModel;
import net.zenlevio.medical.R;

/**
 * Abstract: a concrete subclass maps the inflated views into these fields and implements the
 * variable setters.
 */
public abstract class ActivityBookedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton all;

  @NonNull
  public final MaterialButton canceled;

  @NonNull
  public final MaterialButton done;

  /**
   * Included layouts appear as their own binding objects, not as plain views.
   */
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
  public final RecyclerView rclList;

  @NonNull
  public final MaterialButton reserved;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Holds the last value given to setSearchHint; it is null until one is set.
   */
  @Bindable
  protected String mSearchHint;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observables the binding tracks; ActivityBookedBindingImpl
   * passes 2.
   */
  protected ActivityBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton all, MaterialButton canceled, MaterialButton done,
      ViewFailedToRetrieveBinding layoutFailedToRetrieve, ViewLoadingBinding layoutLoading,
      ViewNoResultBinding layoutNoResult, ViewSearchBinding layoutSearch,
      ViewToolbarBackBinding layoutToolbar, RecyclerView rclList, MaterialButton reserved,
      FrameLayout sideMenuContainer, SwipeRefreshLayout swipeRefreshLayout,
      MaterialButtonToggleGroup toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.canceled = canceled;
    this.done = done;
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutLoading = layoutLoading;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.rclList = rclList;
    this.reserved = reserved;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toggleButton = toggleButton;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the hint reaches the
   * view only on the next binding pass.
   */
  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_booked into root, attaching it only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ActivityBookedBinding>inflateInternal(inflater, R.layout.activity_booked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is free to be set as content or added
    // elsewhere.
    return ViewDataBinding.<ActivityBookedBinding>inflateInternal(inflater, R.layout.activity_booked, null, false, component);
  }

  public static ActivityBookedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_booked; the cast expects that
    // layout.
    return (ActivityBookedBinding)bind(component, view, R.layout.activity_booked);
  }
}
