/*
 * Holds typed references to the views of the activity_show_doctor_comments layout and a bindable
 * toolbar view model. It also provides static factories that either inflate that layout or attach
 * to a root that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The subclass created for that layout fills the
 * final fields through the protected constructor. The view model is written only through the
 * abstract setter, so the subclass can mark it dirty and schedule a rebind; the getter just reads
 * the stored field.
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
import net.zenlevio.medical.R;

public abstract class ActivityShowDoctorCommentsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; the subclass passes null here when the
   * included view is absent from the inflated tree, despite the annotation.
   */
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth;

  @NonNull
  public final ViewLoadingBinding layoutLoadingHealth;

  @NonNull
  public final ViewNoResultBinding layoutNoResultHealth;

  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView rclList;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so only subclasses assign it; reading it through the getter does not trigger a
   * rebind.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks; the subclass
   * passes 1, for the included toolbar.
   */
  protected ActivityShowDoctorCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth,
      ViewLoadingBinding layoutLoadingHealth, ViewNoResultBinding layoutNoResultHealth,
      ViewToolbarBackBinding layoutToolbar, RecyclerView rclList, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFailedToRetrieveHealth = layoutFailedToRetrieveHealth;
    this.layoutLoadingHealth = layoutLoadingHealth;
    this.layoutNoResultHealth = layoutNoResultHealth;
    this.layoutToolbar = layoutToolbar;
    this.rclList = rclList;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Resolves to the deprecated overload with the default binding component; attachToRoot true adds
   * the inflated tree to root.
   */
  @NonNull
  public static ActivityShowDoctorCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDoctorCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDoctorCommentsBinding>inflateInternal(inflater, R.layout.activity_show_doctor_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityShowDoctorCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDoctorCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDoctorCommentsBinding>inflateInternal(inflater, R.layout.activity_show_doctor_comments, null, false, component);
  }

  /**
   * The view must be the root of an activity_show_doctor_comments layout, because the general bind
   * result is cast to this type.
   */
  public static ActivityShowDoctorCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDoctorCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowDoctorCommentsBinding)bind(component, view, R.layout.activity_show_doctor_comments);
  }
}
