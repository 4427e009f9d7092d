/*
 * Declares the binding for a single-line dropdown row, whose only bindable variable is a
 * Simple<String>, and it holds no view handles. setData is abstract so the implementation controls
 * rebinding, and getData returns the stored value. The static inflate and bind overloads resolve
 * the row_dropdown_item_single_line layout, using DataBindingUtil's default component when none is
 * passed.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Simple;

public abstract class RowDropdownItemSingleLineBinding extends ViewDataBinding {
  @Bindable
  protected Simple<String> mData;

  /**
   * No views are passed up, unlike the other row bindings; _localFieldCount is the number of
   * observable fields the implementation tracks.
   */
  protected RowDropdownItemSingleLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Simple<String> data);

  @Nullable
  public Simple<String> getData() {
    return mData;
  }

  @NonNull
  public static RowDropdownItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDropdownItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<RowDropdownItemSingleLineBinding>inflateInternal(inflater, R.layout.row_dropdown_item_single_line, root, attachToRoot, component);
  }

  @NonNull
  public static RowDropdownItemSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDropdownItemSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDropdownItemSingleLineBinding>inflateInternal(inflater, R.layout.row_dropdown_item_single_line, null, false, component);
  }

  public static RowDropdownItemSingleLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDropdownItemSingleLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding associated with the view and this layout id, so the view is expected to be
    // the root of a single-line dropdown row.
    return (RowDropdownItemSingleLineBinding)bind(component, view, R.layout.row_dropdown_item_single_line);
  }
}
