/*
 * Declares the data-binding contract for the view_health_item layout: four child views exposed as
 * final fields, plus three bindable values (title, icon, isDisabled) held in protected fields. The
 * setters are abstract, so a subclass stores each value and schedules the view update, while the
 * getters only return the stored field. The static inflate and bind overloads pass this layout's
 * id to ViewDataBinding, and supply DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package net.zenlevio.medical.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public abstract class ViewHealthItemBinding extends ViewDataBinding {
    /**
     * These view references are assigned once in the constructor, from views the subclass locates
     * in the inflated layout.
     */
    public final AppCompatImageView imgBloodType;
    public final RelativeLayout rlContainer;
    public final AppCompatTextView txtValue;
    public final AppCompatTextView txtValueUnit;

    /**
     * Each bindable value is null until its setter runs. Getters return the field as stored, with
     * no fallback.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected Boolean mIsDisabled;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The remaining
     * arguments are the views kept as public fields.
     */
    protected ViewHealthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgBloodType, RelativeLayout rlContainer, AppCompatTextView txtValue,
        AppCompatTextView txtValueUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBloodType = imgBloodType;
        this.rlContainer = rlContainer;
        this.txtValue = txtValue;
        this.txtValueUnit = txtValueUnit;
    }

    /**
     * Callers should go through this setter rather than the field, because only the setter flags
     * the value as changed and requests a rebind.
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

    public abstract void setIsDisabled(@Nullable Boolean isDisabled);

    @Nullable
    public Boolean getIsDisabled() {
        return mIsDisabled;
    }

    /**
     * The non-deprecated overloads fill in the default binding component and defer to the
     * component-taking forms.
     */
    @NonNull
    public static ViewHealthItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHealthItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthItemBinding>inflateInternal(inflater, R.layout.view_health_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHealthItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the view is inflated without a parent and is not
        // attached.
        return ViewDataBinding.<ViewHealthItemBinding>inflateInternal(inflater, R.layout.view_health_item, null, false, component);
    }

    public static ViewHealthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHealthItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_health_item, since ViewDataBinding.bind
        // is given this layout id.
        return (ViewHealthItemBinding)bind(component, view, R.layout.view_health_item);
    }
}
