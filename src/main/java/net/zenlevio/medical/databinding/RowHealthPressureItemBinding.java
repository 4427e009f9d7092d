/*
 * Declares the typed binding for the blood pressure row layout. It holds the delete button, the
 * publisher text and the value text, plus the remove-listener and Pressure record variables. A
 * concrete subclass provides the setters that store these variables and schedule a redraw. The
 * static inflate and bind methods build a binding for R.layout.row_health_pressure_item or attach
 * one to a view that already exists.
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
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.Pressure;

public abstract class RowHealthPressureItemBinding extends ViewDataBinding {

    /**
     * The subclass passes these views in, and they never change afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublisher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtValue;
    /**
     * Backing fields for the bindable variables. Set them through the setters rather than
     * directly, so the subclass can mark the row for a rebind.
     */
    @Bindable
    protected OnClickListener mRemoveListener;
    @Bindable
    protected Pressure mData;

    /**
     * The subclass supplies the views it located in the layout and the count of observable fields
     * for the base class to track.
     */
    protected RowHealthPressureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imgDelete
        , androidx.appcompat.widget.AppCompatTextView txtPublisher
        , androidx.appcompat.widget.AppCompatTextView txtValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.txtPublisher = txtPublisher;
        this.txtValue = txtValue;
    }

    /**
     * Implemented by the subclass, which stores the listener and schedules a rebind.
     */
    public abstract void setRemoveListener(@Nullable OnClickListener RemoveListener);
    @Nullable
    public OnClickListener getRemoveListener() { return mRemoveListener; }
    public abstract void setData(@Nullable Pressure Data);
    @Nullable
    public Pressure getData() { return mData; }

    @NonNull
    public static RowHealthPressureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthPressureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the pressure row layout id, so inflateInternal creates the binding for that
        // layout.
        return ViewDataBinding.<RowHealthPressureItemBinding>inflateInternal(inflater, R.layout.row_health_pressure_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthPressureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthPressureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned row is detached and has no parent layout
        // params.
        return ViewDataBinding.<RowHealthPressureItemBinding>inflateInternal(inflater, R.layout.row_health_pressure_item, null, false, component);
    }
    /**
     * Uses the default component for a view that is already inflated, which must be the root of
     * the pressure row layout.
     */
    public static RowHealthPressureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthPressureItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (RowHealthPressureItemBinding)bind(component, view, R.layout.row_health_pressure_item);
    }
}
