/*
 * Declares the image and title text views and the icon and title bound values for the
 * view_home_service_updown layout. The setters are abstract and are implemented by
 * ViewHomeServiceUpdownBindingImpl. The static inflate and bind methods hand
 * R.layout.view_home_service_updown to the data binding library to create or attach the concrete
 * binding. The getters return only what the last setter stored.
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

public abstract class ViewHomeServiceUpdownBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMenuIcon;
    /**
     * The title view is public here, unlike in ViewHomeServiceBinding, where the title text has no
     * field.
     */
    @NonNull
    public final android.widget.TextView txtServiceTitle;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mTitle;
    protected ViewHomeServiceUpdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgMenuIcon
        , android.widget.TextView txtServiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
        this.txtServiceTitle = txtServiceTitle;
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
    @NonNull
    public static ViewHomeServiceUpdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeServiceUpdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeServiceUpdownBinding>inflateInternal(inflater, R.layout.view_home_service_updown, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeServiceUpdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeServiceUpdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached anywhere.
        return ViewDataBinding.<ViewHomeServiceUpdownBinding>inflateInternal(inflater, R.layout.view_home_service_updown, null, false, component);
    }
    /**
     * Wraps an already inflated view_home_service_updown view rather than inflating a new one.
     */
    public static ViewHomeServiceUpdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeServiceUpdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeServiceUpdownBinding)bind(component, view, R.layout.view_home_service_updown);
    }
}
