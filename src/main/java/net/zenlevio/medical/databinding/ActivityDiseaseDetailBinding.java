/*
 * Describes the disease detail screen as a binding. Views are public final references, and the
 * toolbar and the failed, loading and no-result states are child bindings. The binding also holds
 * two bindable variables, a toolbar view model and a Disease, whose setters a subclass must
 * supply. The static inflate and bind factories all end in ViewDataBinding with the
 * activity_disease_detail layout, using DataBindingUtil's default component unless a component is
 * passed.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Disease;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityDiseaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout enlargedImage;

  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth;

  @NonNull
  public final ViewLoadingBinding layoutLoadingHealth;

  @NonNull
  public final ViewNoResultBinding layoutNoResultHealth;

  /**
   * A child binding with its own pending state; the subclass registers it, forwards lifecycle
   * owners to it and runs its bindings.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RecyclerView rclFiles;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtNoDiseaseFile;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleDescription;

  @NonNull
  public final AppCompatTextView txtTitleFile;

  /**
   * Each bindable variable is only written by the subclass setter, which also marks a dirty bit
   * and notifies observers.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected Disease mData;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves; the subclass
   * passes 1 for the toolbar child.
   */
  protected ActivityDiseaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout enlargedImage,
      ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth,
      ViewLoadingBinding layoutLoadingHealth, ViewNoResultBinding layoutNoResultHealth,
      ViewToolbarBackBinding layoutToolbar, RecyclerView rclFiles, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtDescription,
      AppCompatTextView txtNoDiseaseFile, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleDescription, AppCompatTextView txtTitleFile) {
    // The superclass must be built before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this. clMain = clMain;
    this. enlargedImage = enlargedImage;
    this. layoutFailedToRetrieveHealth = layoutFailedToRetrieveHealth;
    this. layoutLoadingHealth = layoutLoadingHealth;
    this. layoutNoResultHealth = layoutNoResultHealth;
    this. layoutToolbar = layoutToolbar;
    this. rclFiles = rclFiles;
    this. sideMenuContainer = sideMenuContainer;
    this. swipeRefreshLayout = swipeRefreshLayout;
    this. txtDescription = txtDescription;
    this. txtNoDiseaseFile = txtNoDiseaseFile;
    this. txtTitle = txtTitle;
    this. txtTitleDescription = txtTitleDescription;
    this. txtTitleFile = txtTitleFile;
  }

  /**
   * Implementations are expected to store the value, flag it dirty and request a rebind rather
   * than update views directly.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Returns whatever was last set, or null if nothing has been set yet.
    return mToolbarViewModel;
  }

  public abstract void setData(@Nullable Disease data);

  @Nullable
  public Disease getData() {
    return mData;
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityDiseaseDetailBinding>inflateInternal(inflater, R.layout.activity_disease_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityDiseaseDetailBinding>inflateInternal(inflater, R.layout.activity_disease_detail, null, false, component);
  }

  public static ActivityDiseaseDetailBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_disease_detail.
    return (ActivityDiseaseDetailBinding)bind(component, view, R.layout.activity_disease_detail);
  }
}
