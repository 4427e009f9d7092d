/*
 * Declares the typed binding for the activity_health_documentary_summary layout: final references
 * to its guideline, side menu container, swipe refresh layout and included health item, summary
 * and toolbar bindings. It also declares three bindable variables (presenter, person, toolbar view
 * model) whose setters a subclass must implement. The static inflate and bind factories create or
 * attach an instance, using DataBindingUtil's default component unless one is passed.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Person;
import net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityHealthDocumentarySummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  /**
   * Each layout field is the child binding of an included layout, assigned once in the
   * constructor.
   */
  @NonNull
  public final ViewHealthItemBinding layoutBloodGlucose;

  @NonNull
  public final ViewHealthItemBinding layoutBloodPresser;

  @NonNull
  public final ViewHealthItemBinding layoutDiseaseHistory;

  @NonNull
  public final ViewHealthItemBinding layoutExperiments;

  @NonNull
  public final ViewHealthItemBinding layoutHeight;

  @NonNull
  public final ViewHealthItemBinding layoutPrescription;

  @NonNull
  public final ViewHealthItemBinding layoutScreening;

  @NonNull
  public final ViewHealthSummaryBinding layoutSummary;

  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final ViewHealthItemBinding layoutWeight;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Backing fields for the getters below. Only the subclass setters write them.
   */
  @Bindable
  protected ActivityDispatcherUserActions mPresenter;

  @Bindable
  protected Person mPerson;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is the number of observed slots, passed straight to ViewDataBinding.
   */
  protected ActivityHealthDocumentarySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, ViewHealthItemBinding layoutBloodGlucose,
      ViewHealthItemBinding layoutBloodPresser, ViewHealthItemBinding layoutDiseaseHistory,
      ViewHealthItemBinding layoutExperiments, ViewHealthItemBinding layoutHeight,
      ViewHealthItemBinding layoutPrescription, ViewHealthItemBinding layoutScreening,
      ViewHealthSummaryBinding layoutSummary, ViewToolbarBackBinding layoutToolbar,
      ViewHealthItemBinding layoutWeight, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.layoutBloodGlucose = layoutBloodGlucose;
    this.layoutBloodPresser = layoutBloodPresser;
    this.layoutDiseaseHistory = layoutDiseaseHistory;
    this.layoutExperiments = layoutExperiments;
    this.layoutHeight = layoutHeight;
    this.layoutPrescription = layoutPrescription;
    this.layoutScreening = layoutScreening;
    this.layoutSummary = layoutSummary;
    this.layoutToolbar = layoutToolbar;
    this.layoutWeight = layoutWeight;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides which views are marked for rebinding.
   */
  public abstract void setPresenter(@Nullable ActivityDispatcherUserActions presenter);

  @Nullable
  public ActivityDispatcherUserActions getPresenter() {
    return mPresenter;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityHealthDocumentarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthDocumentarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityHealthDocumentarySummaryBinding>inflateInternal(inflater, R.layout.activity_health_documentary_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthDocumentarySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthDocumentarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view's layout params come from
    // no parent.
    return ViewDataBinding.<ActivityHealthDocumentarySummaryBinding>inflateInternal(inflater, R.layout.activity_health_documentary_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityHealthDocumentarySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthDocumentarySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ActivityHealthDocumentarySummaryBinding)bind(component, view, R.layout.activity_health_documentary_summary);
  }
}
