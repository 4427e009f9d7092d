/*
 * Declares the typed view and variable fields for the row_health_screening_item layout and the
 * static ways to obtain a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which returns the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setData and setListener to fill mData and mListener, and the getters here
 * only read those fields back.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.Screening;

public abstract class RowHealthScreeningItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtDate;
    @NonNull
    public final AppCompatTextView txtValue;

    @Bindable
    protected Screening mData;
    @Bindable
    protected OnClickListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * observes no fields.
     */
    protected RowHealthScreeningItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView txtDate
        , AppCompatTextView txtValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtValue = txtValue;
    }
    public abstract void setData(@Nullable Screening Data);

    @Nullable
    public Screening getData() {
        return mData;
    }
    public abstract void setListener(@Nullable OnClickListener Listener);

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static RowHealthScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding for it, typed through the
        // explicit generic argument.
        return ViewDataBinding.<RowHealthScreeningItemBinding>inflateInternal(inflater, R.layout.row_health_screening_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthScreeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row has no parent layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<RowHealthScreeningItemBinding>inflateInternal(inflater, R.layout.row_health_screening_item, null, false, component);
    }
    @NonNull
    public static RowHealthScreeningItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthScreeningItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding for the layout id, and the cast narrows it to this type.
        return (RowHealthScreeningItemBinding)bind(component, view, R.layout.row_health_screening_item);
    }
}
