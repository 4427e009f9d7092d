/*
 * Declares typed view fields and factory methods for the service-selection layout, and leaves
 * setToolbarViewModel to a concrete subclass. The inflate overloads inflate
 * activity_select_service, and the bind overloads attach to a view that already exists. Overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * variants.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.miridex.medical.ui.home.ToolbarViewModel;
import net.zenlevio.medical.R;

public abstract class ActivitySelectServiceBinding extends ViewDataBinding {
  /**
   * The subclass builds these three state bindings by wrapping the matching views with each type's
   * bind method.
   */
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieve;

  @NonNull
  public final ViewLoadingBinding layoutLoading;

  @NonNull
  public final ViewNoResultBinding layoutNoResult;

  /**
   * The included back-toolbar, which is given mToolbarViewModel whenever a rebind flags it.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView rclService;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A title text view, reached by its id.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Only stores the located views. _localFieldCount sizes the observed-field tracking, and the
   * subclass passes 1 for the toolbar binding.
   */
  protected ActivitySelectServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFailedToRetrieveBinding layoutFailedToRetrieve,
      ViewLoadingBinding layoutLoading, ViewNoResultBinding layoutNoResult,
      ViewToolbarBackBinding layoutToolbar, RecyclerView rclService, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutLoading = layoutLoading;
    this.layoutNoResult = layoutNoResult;
    this.layoutToolbar = layoutToolbar;
    this.rclService = rclService;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path that the three-argument overload calls, taking an explicit component object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_select_service, using the default component.
   */
  public static ActivitySelectServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts it to this class.
    return (ActivitySelectServiceBinding)bind(component, view, R.layout.activity_select_service);
  }
}
