/*
 * Declares the single txtValue view and the TestDetail and listener variables for the
 * row_health_test_item layout. It also provides the static inflate and bind entry points, which
 * all end in ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses implement the two setters that
 * fill mData and mListener, and the getters here read them back.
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
import net.miridex.medical.model.TestDetail;

public abstract class RowHealthTestItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtValue;

    @Bindable
    protected TestDetail mData;
    @Bindable
    protected OnClickListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * observes no fields.
     */
    protected RowHealthTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView txtValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtValue = txtValue;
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
    @NonNull
    public static RowHealthTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root supplies layout parameters, and attachToRoot decides whether the row is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, typed by the explicit
        // generic argument.
        return ViewDataBinding.<RowHealthTestItemBinding>inflateInternal(inflater, R.layout.row_health_test_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the row has no parent layout parameters yet.
        return ViewDataBinding.<RowHealthTestItemBinding>inflateInternal(inflater, R.layout.row_health_test_item, null, false, component);
    }
    @NonNull
    public static RowHealthTestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthTestItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the ViewDataBinding for this layout id, and the cast narrows it to this
        // type.
        return (RowHealthTestItemBinding)bind(component, view, R.layout.row_health_test_item);
    }
}
