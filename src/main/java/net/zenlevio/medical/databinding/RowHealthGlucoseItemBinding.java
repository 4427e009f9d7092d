/*
 * Declares the typed binding for the glucose row layout. It holds the delete button, the publisher
 * view and the value view, plus the remove-listener and Glucose record variables that a concrete
 * subclass renders. The static inflate and bind methods create a binding for
 * R.layout.row_health_glucose_item or attach one to an existing view. The subclass's setters mark
 * which views need redrawing.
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
import net.miridex.medical.model.Glucose;

public abstract class RowHealthGlucoseItemBinding extends ViewDataBinding {

    /**
     * The subclass constructor hands these views in, and they stay fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublisher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtValue;
    /**
     * Backing fields for the bindable variables. Write them through the setters, which the
     * concrete class overrides so they also schedule a rebind. The getters just return the stored
     * value.
     */
    @Bindable
    protected OnClickListener mRemoveListener;
    @Bindable
    protected Glucose mData;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
     * passes 0.
     */
    protected RowHealthGlucoseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implemented by the subclass, which marks its own dirty bit before requesting a rebind.
     */
    public abstract void setRemoveListener(@Nullable OnClickListener RemoveListener);
    @Nullable
    public OnClickListener getRemoveListener() { return mRemoveListener; }
    public abstract void setData(@Nullable Glucose Data);
    @Nullable
    public Glucose getData() { return mData; }

    @NonNull
    public static RowHealthGlucoseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthGlucoseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so that inflateInternal builds the binding matching this row
        // layout.
        return ViewDataBinding.<RowHealthGlucoseItemBinding>inflateInternal(inflater, R.layout.row_health_glucose_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthGlucoseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthGlucoseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.<RowHealthGlucoseItemBinding>inflateInternal(inflater, R.layout.row_health_glucose_item, null, false, component);
    }
    public static RowHealthGlucoseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthGlucoseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout, and casts the result to this type.
        return (RowHealthGlucoseItemBinding)bind(component, view, R.layout.row_health_glucose_item);
    }
}
