/*
 * Abstract binding for the row_filter layout. It holds two Bindable slots, a Filter and a click
 * listener, and provides static factories that inflate or attach that layout. The layout exposes
 * no typed view fields, so the constructor only passes the component, root and local field count
 * upward. The concrete subclass implements both setters and decides how they reach the views.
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

public abstract class RowFilterBinding extends ViewDataBinding {
    @Bindable
    protected net.miridex.medical.model.Filter mData;
    @Bindable
    protected net.miridex.medical.data.interfaces.OnClickListener mListener;

    protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable net.miridex.medical.model.Filter Data);
    @Nullable
    public net.miridex.medical.model.Filter getData() {
        return mData;
    }
    public abstract void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener);
    @Nullable
    public net.miridex.medical.data.interfaces.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_filter, root, attachToRoot, component);
    }
    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null parent, attachToRoot false), so the caller must attach the
        // returned root.
        return (RowFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_filter, null, false, component);
    }
    public static RowFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_filter for the cast to this type to succeed.
        return (RowFilterBinding)bind(component, view, net.zenlevio.medical.R.layout.row_filter);
    }
}
