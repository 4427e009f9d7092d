/*
 * Declares the binding for the back-button toolbar layout: back and menu icons, a title text view
 * and a nullable ToolbarViewModel variable. Static inflate overloads create the layout and bind
 * overloads wrap an existing view. The concrete subclass supplies setViewModel, the title update
 * and the back-button click handling.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.miridex.medical.ui.home.ToolbarViewModel;
import net.zenlevio.medical.R;

public abstract class ViewToolbarBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the view model given to setViewModel, and getViewModel returns it. It stays null until
   * one is set, and the concrete class checks for null before using it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * The three views arrive already cast by the concrete class, from the slots that mapBindings
   * filled.
   */
  protected ViewToolbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnMenu, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The view is not updated
   * at once.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_toolbar_back under root. When attachToRoot is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ViewToolbarBackBinding>inflateInternal(inflater, R.layout.view_toolbar_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ViewToolbarBackBinding>inflateInternal(inflater, R.layout.view_toolbar_back, null, false, component);
  }

  public static ViewToolbarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view_toolbar_back view and casts the generic binding to this type.
    return (ViewToolbarBackBinding)bind(component, view, R.layout.view_toolbar_back);
  }
}
