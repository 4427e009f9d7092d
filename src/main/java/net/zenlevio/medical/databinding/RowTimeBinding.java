/*
 * Backs the row_time layout with a binding that exposes no views and holds a Time in mData. Its
 * static inflate and bind methods return the concrete subclass, which writes the time text once
 * setData triggers a rebind.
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
import net.miridex.medical.model.Time;

public abstract class RowTimeBinding extends ViewDataBinding {
  @Bindable
  protected Time mData;

  /**
   * No views are passed up because the layout's only bound view, a text view, stays private in the
   * subclass.
   */
  protected RowTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation stores the Time, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable Time data);

  @Nullable
  public Time getData() {
    return mData;
  }

  @NonNull
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, like the other non-deprecated factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the row
    // itself.
    return ViewDataBinding.<RowTimeBinding>inflateInternal(inflater, R.layout.row_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<RowTimeBinding>inflateInternal(inflater, R.layout.row_time, null, false, component);
  }

  public static RowTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_time, because the layout id selects the binding class.
    return (RowTimeBinding)bind(component, view, R.layout.row_time);
  }
}
