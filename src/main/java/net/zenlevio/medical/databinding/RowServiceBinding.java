/*
 * Declares the view references and the single bindable Service input of the service row, along
 * with static factories that inflate the row_service layout or bind an existing tree from it. The
 * generated subclass implements setData and fills the views, while getData just returns the last
 * value stored. The factory variants without a component argument use the default
 * DataBindingComponent.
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

public abstract class RowServiceBinding extends ViewDataBinding {

    /**
     * Only the icon, duration and title are exposed here; the price view is held privately by the
     * subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMenuIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtServiceTitle;

    @Bindable
    protected net.miridex.medical.model.Service mData;

    /**
     * Receives the views in this parameter order from the subclass's mapped bindings array.
     */
    protected RowServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgMenuIcon,
        androidx.appcompat.widget.AppCompatTextView txtDuration,
        androidx.appcompat.widget.AppCompatTextView txtServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
        this.txtDuration = txtDuration;
        this.txtServiceTitle = txtServiceTitle;
    }

    public abstract void setData(@Nullable net.miridex.medical.model.Service Data);
    @Nullable
    public net.miridex.medical.model.Service getData() {
        return mData;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static RowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated row.
        return ViewDataBinding.<RowServiceBinding>inflateInternal(inflater, R.layout.row_service, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static RowServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row has no container layout parameters yet.
        return ViewDataBinding.<RowServiceBinding>inflateInternal(inflater, R.layout.row_service, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static RowServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the row_service layout id and narrows it to this type.
        return (RowServiceBinding)bind(component, view, R.layout.row_service);
    }
}
