/*
 * Declares the binding for the main toolbar layout: a menu icon, a nullable Integer credit and a
 * nullable ToolbarViewModel. Static inflate overloads create the layout and bind overloads wrap an
 * existing view. The concrete subclass supplies both setters and turns the credit and the view
 * model's title into text.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.miridex.medical.ui.home.ToolbarViewModel;
import net.zenlevio.medical.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMenu;

  /**
   * Holds the value given to setCredit, and getCredit returns it. It can be null, and the concrete
   * class passes it on as is.
   */
  @Bindable
  protected Integer mCredit;

  /**
   * Holds the view model given to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Only the menu icon is exposed. The title and credit text views are kept privately by the
   * concrete class.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
  }

  /**
   * Implementations store the credit, mark it dirty and schedule a rebind, so the text changes on
   * the next pass.
   */
  public abstract void setCredit(@Nullable Integer credit);

  @Nullable
  public Integer getCredit() {
    return mCredit;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_toolbar under root. When attachToRoot is false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root starts out detached.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view_toolbar view and casts the generic binding to this type.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
