/*
 * Binding handle for a date row that holds no references to individual views, only one bindable
 * Shift value. The static inflate and bind methods resolve R.layout.row_date through
 * ViewDataBinding. setData is left abstract for a subclass to implement.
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
import net.miridex.medical.model.Shift;

public abstract class RowDateBinding extends ViewDataBinding {

  /**
   * The shift shown by the row. It is null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected Shift mData;

  /**
   * Takes no view arguments, because this class keeps no references to individual views;
   * everything goes to ViewDataBinding.
   */
  protected RowDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Shift getData() {
    return mData;
  }

  public abstract void setData(@Nullable Shift data);

  @NonNull
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, null, false, component);
  }

  public static RowDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDateBinding)bind(component, view, R.layout.row_date);
  }
}
