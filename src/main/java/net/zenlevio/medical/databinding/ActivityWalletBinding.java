/*
 * Typed binding for the wallet screen. It holds public final fields for the credit panel, list,
 * swipe-refresh container and side-menu frame, plus four included layouts held as nested bindings:
 * toolbar, loading, no-result and failed-to-retrieve. Two bindable variables, the credit amount
 * and a toolbar view model, are stored in protected fields, while their setters are left to the
 * implementing class. The static factories inflate or bind the activity_wallet layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zenlevio.medical.R;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnIncreaseCredit;

  @NonNull
  public final ConstraintLayout layoutCredit;

  /**
   * Each included layout is a complete binding of its own, so the views inside it are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieve;

  @NonNull
  public final ViewLoadingBinding layoutLoading;

  @NonNull
  public final ViewNoResultBinding layoutNoResult;

  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtCredit;

  @NonNull
  public final AppCompatTextView txtResumeTitle;

  /**
   * Boxed so the credit can be null until it is first set.
   */
  @Bindable
  protected Integer mCredit;

  /**
   * Held here for the layout's expressions and exposed through getToolbarViewModel.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The implementing class passes views in this exact parameter order, so reordering parameters
   * would store views in the wrong fields.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnIncreaseCredit, ConstraintLayout layoutCredit,
      ViewFailedToRetrieveBinding layoutFailedToRetrieve, ViewLoadingBinding layoutLoading,
      ViewNoResultBinding layoutNoResult, ViewToolbarBackBinding layoutToolbar,
      RecyclerView rclList, FrameLayout separator, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtCredit,
      AppCompatTextView txtResumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncreaseCredit = btnIncreaseCredit;
    this.layoutCredit = layoutCredit;
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutLoading = layoutLoading;
    this.layoutNoResult = layoutNoResult;
    this.layoutToolbar = layoutToolbar;
    this.rclList = rclList;
    this.separator = separator;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCredit = txtCredit;
    this.txtResumeTitle = txtResumeTitle;
  }

  /**
   * Implemented by the binding class for the layout, which decides how the value reaches the
   * views.
   */
  public abstract void setCredit(@Nullable Integer credit);

  @Nullable
  public Integer getCredit() {
    return mCredit;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it to this type. attachToRoot true adds the
    // view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params are resolved for the inflated root.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the base class can choose the binding class for activity_wallet,
    // then casts the result to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
