/*
 * Binds the row_prescription layout to a Prescription record and two click callbacks, a general
 * one and a removal one. It exposes the delete button, the prescription image and three text views
 * as fields. Each of the three variables has an abstract setter implemented by a subclass and a
 * getter that returns the stored field. The inflate and bind overloads with no component argument
 * forward to those that take one, supplying DataBindingUtil's default component.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.Prescription;

public abstract class RowPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imgDelete;

  @NonNull
  public final AppCompatImageView imgPrescript;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtExpertise;

  @NonNull
  public final AppCompatTextView txtFromWhom;

  /**
   * The record for this row; it is null until set.
   */
  @Bindable
  protected Prescription mData;

  /**
   * Independent of mRemoveListener; either one can be set or left null on its own.
   */
  @Bindable
  protected OnClickListener mListener;

  @Bindable
  protected OnClickListener mRemoveListener;

  protected RowPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imgDelete, AppCompatImageView imgPrescript, AppCompatTextView txtDate,
      AppCompatTextView txtExpertise, AppCompatTextView txtFromWhom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPrescript = imgPrescript;
    this.txtDate = txtDate;
    this.txtExpertise = txtExpertise;
    this.txtFromWhom = txtFromWhom;
  }

  public abstract void setData(@Nullable Prescription data);

  @Nullable
  public Prescription getData() {
    return mData;
  }

  /**
   * Implemented by a subclass; getListener returns whatever the latest call stored.
   */
  public abstract void setListener(@Nullable OnClickListener Listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setRemoveListener(@Nullable OnClickListener RemoveListener);

  @Nullable
  public OnClickListener getRemoveListener() {
    return mRemoveListener;
  }

  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when attachToParent is true the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_prescription and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<RowPrescriptionBinding>inflateInternal(inflater, R.layout.row_prescription, parent, attachToParent, component);
  }

  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<RowPrescriptionBinding>inflateInternal(inflater, R.layout.row_prescription, null, false, component);
  }

  public static RowPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the row_prescription layout id given here decides
    // which binding is built.
    return (RowPrescriptionBinding)bind(component, view, R.layout.row_prescription);
  }
}
