/*
 * Declares the binding for the show-all-comments layout, which has no variables and exposes no
 * child views. Static inflate overloads create the layout, and bind overloads wrap a view that
 * already exists. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class ViewShowAllCommentsBinding extends ViewDataBinding {
  /**
   * Only passes the component, the root and the observable-field count to ViewDataBinding, because
   * this binding keeps no views or values of its own.
   */
  protected ViewShowAllCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_show_all_comments under root. With attachToRoot false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ViewShowAllCommentsBinding>inflateInternal(inflater, R.layout.view_show_all_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ViewShowAllCommentsBinding>inflateInternal(inflater, R.layout.view_show_all_comments, null, false, component);
  }

  public static ViewShowAllCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowAllCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view_show_all_comments view and casts the generic binding to this
    // type.
    return (ViewShowAllCommentsBinding)bind(component, view, R.layout.view_show_all_comments);
  }
}
