/*
 * Holds typed references to six views of the view_next_booking layout and one bound Booking value.
 * setBooking is left abstract for a concrete binding to implement. Callers create an instance with
 * the static inflate methods or wrap an existing view with bind, then pass a Booking through
 * setBooking; getBooking returns the last value stored. The deprecated overloads accept an
 * explicit binding component, while the others pass the default component from DataBindingUtil.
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
import net.miridex.medical.model.Booking;

public abstract class ViewNextBookingBinding extends ViewDataBinding {
    /**
     * The view references are final and are assigned once in the constructor, in the order of its
     * parameters.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnNextBooking;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgMenuIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgServiceIcon;
    @NonNull
    public final android.widget.TextView txtBookingDate;
    @NonNull
    public final android.widget.TextView txtDoctorName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtServiceName;
    @Bindable
    protected Booking mBooking;
    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, and the six views must be supplied
     * in the declared order.
     */
    protected ViewNextBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnNextBooking
        , com.google.android.material.imageview.ShapeableImageView imgMenuIcon
        , androidx.appcompat.widget.AppCompatImageView imgServiceIcon
        , android.widget.TextView txtBookingDate
        , android.widget.TextView txtDoctorName
        , androidx.appcompat.widget.AppCompatTextView txtServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextBooking = btnNextBooking;
        this.imgMenuIcon = imgMenuIcon;
        this.imgServiceIcon = imgServiceIcon;
        this.txtBookingDate = txtBookingDate;
        this.txtDoctorName = txtDoctorName;
        this.txtServiceName = txtServiceName;
    }
    public abstract void setBooking(@Nullable Booking booking);
    @Nullable
    public Booking getBooking() {
        return mBooking;
    }
    @NonNull
    public static ViewNextBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNextBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNextBookingBinding>inflateInternal(inflater, R.layout.view_next_booking, root, attachToRoot, component);
    }
    @NonNull
    public static ViewNextBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNextBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNextBookingBinding>inflateInternal(inflater, R.layout.view_next_booking, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_next_booking, using the default component.
     */
    public static ViewNextBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNextBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNextBookingBinding)bind(component, view, R.layout.view_next_booking);
    }
}
