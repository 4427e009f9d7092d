/*
 * Declares the typed handle for the select-person layout, holding final fields for the accept
 * button, toolbar include, pager with its tab strip and scroll wrapper, refresh wrapper, side menu
 * container and two text views, plus one bindable ToolbarViewModel. A subclass fills the fields
 * through the protected constructor and implements setToolbarViewModel, and getToolbarViewModel
 * reads back the field that setter writes. The static inflate and bind methods all resolve to the
 * activity_select_person layout and use the default binding component unless one is supplied.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivitySelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ScrollView scrollablePager;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView txtCountDownTimer;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Written by the subclass setter and returned by getToolbarViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected ActivitySelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, ViewToolbarBackBinding layoutToolbar, ViewPager2 pager,
      ScrollView scrollablePager, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tab, AppCompatTextView txtCountDownTimer,
      AppCompatTextView txtTitle) {
    // _localFieldCount is the number of observed sub-objects the subclass tracks, passed straight
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here and stays fixed for the binding's lifetime.
    this.btnAccept = btnAccept;
    this.layoutToolbar = layoutToolbar;
    this.pager = pager;
    this.scrollablePager = scrollablePager;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab = tab;
    this.txtCountDownTimer = txtCountDownTimer;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementing subclass decides when the toolbar include receives the value; the getter
   * reflects the stored field either way.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivitySelectPersonBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_select_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivitySelectPersonBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_select_person, null, false, component);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (ActivitySelectPersonBinding)bind(component, view, net.zenlevio.medical.R.layout.activity_select_person);
  }
}
