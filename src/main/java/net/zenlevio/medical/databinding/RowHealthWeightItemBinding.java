/*
 * Binds the row_health_weight_item layout to a Weight record and a removal callback, and exposes
 * its delete button and two text views as fields. Callers get an instance from an inflate overload
 * or from bind on a view that already exists. The concrete subclass implements both setters, while
 * the getters return the stored fields. Overloads with no component argument forward to the ones
 * that take one, passing DataBindingUtil's default component.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.Weight;

public abstract class RowHealthWeightItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imgDelete;

  @NonNull
  public final AppCompatTextView txtPublisher;

  @NonNull
  public final AppCompatTextView txtValue;

  /**
   * The record shown in the row; it stays null until setData is called, and null is accepted.
   */
  @Bindable
  protected Weight mData;

  /**
   * The implementation calls this with the current record when imgDelete is clicked; if it is
   * null, clicks do nothing.
   */
  @Bindable
  protected OnClickListener mRemoveListener;

  protected RowHealthWeightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imgDelete, AppCompatTextView txtPublisher, AppCompatTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.txtPublisher = txtPublisher;
    this.txtValue = txtValue;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setData(@Nullable Weight data);

  @Nullable
  public Weight getData() {
    return mData;
  }

  public abstract void setRemoveListener(@Nullable OnClickListener removeListener);

  @Nullable
  public OnClickListener getRemoveListener() {
    return mRemoveListener;
  }

  /**
   * When attachToParent is false, the parent only supplies layout parameters and the returned root
   * stays detached.
   */
  @NonNull
  public static RowHealthWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHealthWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowHealthWeightItemBinding>inflateInternal(inflater, R.layout.row_health_weight_item, parent, attachToParent, component);
  }

  @NonNull
  public static RowHealthWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHealthWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHealthWeightItemBinding>inflateInternal(inflater, R.layout.row_health_weight_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id passed on decides which binding is built
   * for it.
   */
  public static RowHealthWeightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHealthWeightItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHealthWeightItemBinding)bind(component, view, R.layout.row_health_weight_item);
  }
}
