/*
 * Declares the binding for the search layout: a search icon, an edit text and a nullable String
 * hint variable. Static inflate and bind overloads create or attach the binding, and the concrete
 * subclass supplies setHint and the flag logic that pushes the hint into the edit text.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * Holds the last value given to setHint, and getHint returns it. It is null until a hint is set.
   */
  @Bindable
  protected String mHint;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete class
   * passes 0, so no field change ever triggers a rebind.
   */
  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnSearch, AppCompatEditText edtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil's default component and
    // delegate to the variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_search and returns its binding. When attachToRoot is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and the caller must
    // add it.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from view_search and casts the generic result to this
    // type.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
