/*
 * Holds typed handles for the doctor row's divider, avatar, star icon and five text views, plus
 * two bindable variables, a Doctor and a Booking. It offers static inflate and bind entry points
 * for the row_doctor layout. The setters are abstract, so the implementation controls how each
 * value is marked for rebinding, and the getters return what was last stored. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Booking;
import net.miridex.medical.model.Doctor;

public abstract class RowDoctorBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRate;

  @Bindable
  protected Booking mBooking;

  @Bindable
  protected Doctor mData;

  /**
   * The views come pre-cast from the implementation's slot array in the order of the parameters,
   * from divider through txtRate.
   */
  protected RowDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ShapeableImageView imgAvatar, AppCompatImageView imgStar,
      AppCompatTextView txtAddress, AppCompatTextView txtCount, AppCompatTextView txtDescription,
      AppCompatTextView txtName, AppCompatTextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgAvatar = imgAvatar;
    this.imgStar = imgStar;
    this.txtAddress = txtAddress;
    this.txtCount = txtCount;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtRate = txtRate;
  }

  public abstract void setBooking(@Nullable Booking Booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  public abstract void setData(@Nullable Doctor Data);

  @Nullable
  public Doctor getData() {
    return mData;
  }

  @NonNull
  public static RowDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated row is also added to root.
    return ViewDataBinding.<RowDoctorBinding>inflateInternal(inflater, R.layout.row_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static RowDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row's root gets no layout parameters from a container.
    return ViewDataBinding.<RowDoctorBinding>inflateInternal(inflater, R.layout.row_doctor, null, false, component);
  }

  public static RowDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding associated with the view and the row_doctor layout id, so the view is
    // expected to be the root of that layout.
    return (RowDoctorBinding)bind(component, view, R.layout.row_doctor);
  }
}
