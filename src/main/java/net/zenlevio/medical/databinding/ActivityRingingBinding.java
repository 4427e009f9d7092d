/*
 * Declares the typed view fields of a layout with two floating action buttons, an avatar image and
 * a name text, plus static factories that inflate or bind that layout. Every inflate overload ends
 * in inflateInternal with R.layout.activity_ringing, and every bind overload ends in
 * ViewDataBinding.bind for the same layout. Both use DataBindingUtil's default component when none
 * is given, and the data binding machinery creates the concrete subclass.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.zenlevio.medical.R;

public abstract class ActivityRingingBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAnswer;
    @NonNull
    public final FloatingActionButton fabReject;
    @NonNull
    public final AppCompatImageView imgAvatar;
    @NonNull
    public final AppCompatTextView txtName;

    /**
     * The fields are final and are filled once here from views that the subclass located;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityRingingBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAnswer,
            FloatingActionButton fabReject, AppCompatImageView imgAvatar, AppCompatTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAnswer = fabAnswer;
        this.fabReject = fabReject;
        this.imgAvatar = imgAvatar;
        this.txtName = txtName;
    }

    @NonNull
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRingingBinding>inflateInternal(inflater, R.layout.activity_ringing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRingingBinding>inflateInternal(inflater, R.layout.activity_ringing, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_ringing layout; the binding for that view is
     * looked up or created.
     */
    public static ActivityRingingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRingingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRingingBinding)bind(component, view, R.layout.activity_ringing);
    }
}
