/*
 * Declares the data-binding contract for the view_home_important_service layout: three child views
 * exposed as final fields and four bindable values (title, icon, mode, isNew). Each value lives in
 * a protected field behind a concrete getter and an abstract setter, so a subclass decides how a
 * change reaches the views. The static inflate and bind overloads hand this layout's id to
 * ViewDataBinding, with the default binding component filled in when the caller omits one.
 */
package net.zenlevio.medical.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class ViewHomeImportantServiceBinding extends ViewDataBinding {
    /**
     * These are assigned once by the constructor, from views located in the inflated layout.
     */
    public final AppCompatImageView imgMenuIcon;
    public final AppCompatImageView ivEnter;
    public final TextView txtMenuTitle;

    /**
     * Title and icon start null and are written only by the subclass setters. Getters return them
     * as stored.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected Drawable mIcon;

    /**
     * mode is held as a String with no checking here. Whatever a caller passes is what getMode
     * returns.
     */
    @Bindable
    protected String mMode;

    /**
     * A Boxed Boolean, so null is possible and distinct from false.
     */
    @Bindable
    protected Boolean mIsNew;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to track observable
     * fields. The three views are stored as public fields.
     */
    protected ViewHomeImportantServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imgMenuIcon, AppCompatImageView ivEnter,
        TextView txtMenuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
        this.ivEnter = ivEnter;
        this.txtMenuTitle = txtMenuTitle;
    }

    /**
     * The abstract setters are the only path that should change these values. Writing the fields
     * directly would skip the rebind a subclass schedules.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setMode(@Nullable String mode);

    @Nullable
    public String getMode() {
        return mMode;
    }

    public abstract void setIsNew(@Nullable Boolean isNew);

    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument form with
     * the same root and attach flag.
     */
    @NonNull
    public static ViewHomeImportantServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeImportantServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeImportantServiceBinding>inflateInternal(inflater, R.layout.view_home_important_service, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeImportantServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeImportantServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false yield a detached view that the caller attaches later.
        return ViewDataBinding.<ViewHomeImportantServiceBinding>inflateInternal(inflater, R.layout.view_home_important_service, null, false, component);
    }

    public static ViewHomeImportantServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeImportantServiceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id. A view from another layout
        // makes that call or this cast fail.
        return (ViewHomeImportantServiceBinding)bind(component, view, R.layout.view_home_important_service);
    }
}
