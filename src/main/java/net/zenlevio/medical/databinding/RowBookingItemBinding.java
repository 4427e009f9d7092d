/*
 * Typed handle for a booking row: eight final view references (accept button, avatar, menu icon
 * and five text views) and two bindable values, the Booking shown and the listener used for
 * navigation. Instances come from the static inflate or bind methods, all of which resolve
 * R.layout.row_booking_item through ViewDataBinding. The two setters are left abstract, so a
 * subclass decides how the values reach the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.Booking;

public abstract class RowBookingItemBinding extends ViewDataBinding {

  public final MaterialButton btnAccept;

  public final ShapeableImageView imgAvatar;

  public final AppCompatImageView imgMenuIcon;

  public final AppCompatTextView txtDescription;

  public final AppCompatTextView txtDuration;

  public final AppCompatTextView txtName;

  public final AppCompatTextView txtServiceTitle;

  public final AppCompatTextView txtState;

  /**
   * The booking currently shown, null until setData runs. getData returns it, and the concrete
   * binding reads it on every refresh and on every click.
   */
  @Bindable
  protected Booking mData;

  /**
   * Listener supplied by the host. The concrete binding reads it only when the accept button is
   * clicked, so it can be replaced at any time.
   */
  @Bindable
  protected OnClickListener mNavigationListener;

  /**
   * The view parameters arrive already cast from the subclass's bindings array, and their order
   * here must match the order in which the subclass passes them.
   */
  protected RowBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, ShapeableImageView imgAvatar, AppCompatImageView imgMenuIcon,
      AppCompatTextView txtDescription, AppCompatTextView txtDuration, AppCompatTextView txtName,
      AppCompatTextView txtServiceTitle, AppCompatTextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.imgAvatar = imgAvatar;
    this.imgMenuIcon = imgMenuIcon;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtServiceTitle = txtServiceTitle;
    this.txtState = txtState;
  }

  public Booking getData() {
    return mData;
  }

  public abstract void setData(@Nullable Booking data);

  public OnClickListener getNavigationListener() {
    return mNavigationListener;
  }

  public abstract void setNavigationListener(@Nullable OnClickListener NavigationListener);

  @NonNull
  public static RowBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form is the one that actually inflates with a parent. The three-argument
   * overload routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static RowBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookingItemBinding>inflateInternal(inflater, R.layout.row_booking_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBookingItemBinding>inflateInternal(inflater, R.layout.row_booking_item, null, false, component);
  }

  public static RowBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBookingItemBinding)bind(component, view, R.layout.row_booking_item);
  }
}
