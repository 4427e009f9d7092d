/*
 * Declares the image view reference and the three bound values (icon, title, isNew) for the
 * view_home_service layout. The setters are left abstract so that ViewHomeServiceBindingImpl can
 * set dirty bits and rebind. Callers get an instance from the static inflate or bind methods,
 * which pass R.layout.view_home_service to the data binding library, and then set values through
 * the setters. The getters only return the last stored value.
 */
package net.zenlevio.medical.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class ViewHomeServiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMenuIcon;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mIsNew;
    protected ViewHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgMenuIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
    }
    public abstract void setIcon(@Nullable Drawable icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsNew(@Nullable Boolean isNew);
    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }
    @NonNull
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeServiceBinding>inflateInternal(inflater, R.layout.view_home_service, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached anywhere.
        return ViewDataBinding.<ViewHomeServiceBinding>inflateInternal(inflater, R.layout.view_home_service, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_home_service instead of inflating a new one.
     */
    public static ViewHomeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeServiceBinding)bind(component, view, R.layout.view_home_service);
    }
}
