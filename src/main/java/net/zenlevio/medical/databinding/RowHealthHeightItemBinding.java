/*
 * Declares the typed binding for the height row layout. It holds the row's delete button,
 * publisher view and value view, plus the remove-listener and Height record variables. A concrete
 * subclass implements the setters and draws the views. The static inflate and bind methods produce
 * a binding for R.layout.row_health_height_item or attach one to an existing view.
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
import net.miridex.medical.model.Height;

public abstract class RowHealthHeightItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the views the subclass located in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublisher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtValue;
    /**
     * Backing fields for the bindable variables. Change them through the setters so that the
     * subclass can flag a rebind.
     */
    @Bindable
    protected OnClickListener mRemoveListener;
    @Bindable
    protected Height mData;

    /**
     * The subclass passes 0 for _localFieldCount, because no observable fields are watched.
     */
    protected RowHealthHeightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass implements this by storing the value, setting its dirty bit and requesting a
     * rebind.
     */
    public abstract void setRemoveListener(@Nullable OnClickListener RemoveListener);
    @Nullable
    public OnClickListener getRemoveListener() { return mRemoveListener; }
    public abstract void setData(@Nullable Height Data);
    @Nullable
    public Height getData() { return mData; }

    @NonNull
    public static RowHealthHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which row layout to inflate and which binding type
        // to build for it.
        return ViewDataBinding.<RowHealthHeightItemBinding>inflateInternal(inflater, R.layout.row_health_height_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.<RowHealthHeightItemBinding>inflateInternal(inflater, R.layout.row_health_height_item, null, false, component);
    }
    public static RowHealthHeightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthHeightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of the height row layout, and casts the result to this type.
        return (RowHealthHeightItemBinding)bind(component, view, R.layout.row_health_height_item);
    }
}
