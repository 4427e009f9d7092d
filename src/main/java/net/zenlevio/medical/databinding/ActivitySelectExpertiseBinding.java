/*
 * Binding for the expertise-selection screen. It holds references to two extended floating action
 * buttons, five included sub-bindings (failed-to-retrieve, loading, no-result, search and
 * toolbar), a nested scroll view, two recycler views, a side-menu container and a swipe-refresh
 * layout. Its two bindable inputs are a search hint string and a ToolbarViewModel. Every static
 * inflate and bind method passes R.layout.activity_select_expertise to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are abstract, so a
 * subclass decides how a new value gets onto the screen.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.zenlevio.medical.R;
import net.miridex.medical.ui.home.ToolbarViewModel;

/**
 * Subclasses must implement setSearchHint and setToolbarViewModel; the getters return only the
 * stored fields.
 */
public abstract class ActivitySelectExpertiseBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabDoctorsFilter;

  @NonNull
  public final ExtendedFloatingActionButton fabViewAllDoctors;

  /**
   * The state layouts are held as bindings of their includes, so their own variables are set
   * through these objects rather than on views.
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
  public final NestedScrollView nestedScrollView;

  /**
   * The two RecyclerViews get no adapter here; callers must attach one before any rows show.
   */
  @NonNull
  public final RecyclerView rclExpertise;

  @NonNull
  public final RecyclerView rclFilters;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setSearchHint is called; getSearchHint returns it as stored.
   */
  @Bindable
  protected String mSearchHint;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The pairs of buttons and of RecyclerViews share a type, so swapped arguments compile and fill
   * the wrong field. Callers must follow this parameter order exactly.
   */
  protected ActivitySelectExpertiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton fabDoctorsFilter,
      ExtendedFloatingActionButton fabViewAllDoctors,
      ViewFailedToRetrieveBinding layoutFailedToRetrieve, ViewLoadingBinding layoutLoading,
      ViewNoResultBinding layoutNoResult, ViewSearchBinding layoutSearch,
      ViewToolbarBackBinding layoutToolbar, NestedScrollView nestedScrollView,
      RecyclerView rclExpertise, RecyclerView rclFilters, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDoctorsFilter = fabDoctorsFilter;
    this.fabViewAllDoctors = fabViewAllDoctors;
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutLoading = layoutLoading;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rclExpertise = rclExpertise;
    this.rclFilters = rclFilters;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Passing null is allowed by the annotation.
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

  /**
   * This overload attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectExpertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload uses an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectExpertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectExpertiseBinding>inflateInternal(inflater, R.layout.activity_select_expertise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectExpertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExpertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivitySelectExpertiseBinding>inflateInternal(inflater, R.layout.activity_select_expertise, null, false, component);
  }

  /**
   * Binds an already inflated tree whose root is expected to come from activity_select_expertise.
   */
  @NonNull
  public static ActivitySelectExpertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExpertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ActivitySelectExpertiseBinding)bind(component, view, R.layout.activity_select_expertise);
  }
}
