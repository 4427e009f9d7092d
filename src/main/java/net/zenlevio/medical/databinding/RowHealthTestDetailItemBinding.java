/*
 * Declares the typed views and variables for the row_health_test_detail_item layout: a delete
 * button, an image, a date text and a sender text. It holds a TestDetail plus two click listeners,
 * mListener and mRemoveListener, each with an abstract setter for the implementation and a getter
 * here. Every static inflate and bind overload routes to ViewDataBinding.inflateInternal or bind
 * with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import net.miridex.medical.model.TestDetail;

public abstract class RowHealthTestDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton imgDelete;
    @NonNull
    public final AppCompatImageView imgTestDetail;
    @NonNull
    public final AppCompatTextView txtDate;
    @NonNull
    public final AppCompatTextView txtFromWhom;

    @Bindable
    protected TestDetail mData;
    @Bindable
    protected OnClickListener mListener;
    @Bindable
    protected OnClickListener mRemoveListener;

    /**
     * The views arrive already cast by the implementation, in the order imgDelete, imgTestDetail,
     * txtDate, txtFromWhom, and are stored as public final fields.
     */
    protected RowHealthTestDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton imgDelete
        , AppCompatImageView imgTestDetail
        , AppCompatTextView txtDate
        , AppCompatTextView txtFromWhom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgTestDetail = imgTestDetail;
        this.txtDate = txtDate;
        this.txtFromWhom = txtFromWhom;
    }
    public abstract void setData(@Nullable TestDetail Data);

    @Nullable
    public TestDetail getData() {
        return mData;
    }
    public abstract void setListener(@Nullable OnClickListener Listener);

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }
    /**
     * Sets the listener that a click on imgDelete is forwarded to, together with the row's current
     * data.
     */
    public abstract void setRemoveListener(@Nullable OnClickListener RemoveListener);

    @Nullable
    public OnClickListener getRemoveListener() {
        return mRemoveListener;
    }
    @NonNull
    public static RowHealthTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root supplies layout parameters, and attachToRoot decides whether the row is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed by the explicit
        // generic argument.
        return ViewDataBinding.<RowHealthTestDetailItemBinding>inflateInternal(inflater, R.layout.row_health_test_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthTestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<RowHealthTestDetailItemBinding>inflateInternal(inflater, R.layout.row_health_test_detail_item, null, false, component);
    }
    @NonNull
    public static RowHealthTestDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the ViewDataBinding for this layout id, and the cast narrows it to this
        // type.
        return (RowHealthTestDetailItemBinding)bind(component, view, R.layout.row_health_test_detail_item);
    }
}
