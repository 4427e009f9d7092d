/*
 * Declares the typed view fields and the Bindable ExpertiseGroup slot for the row_expertise_group
 * layout, with static factories that inflate or attach that layout. The view references are handed
 * in by a concrete subclass that also implements setData. Each factory overload without a
 * component argument looks up the default binding component and forwards to its component-taking
 * twin. That twin calls the base class inflate or bind routine with the layout id and casts the
 * result to this type.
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

public abstract class RowExpertiseGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgExpertiseGroup;
    @NonNull
    public final android.widget.TextView txtCountTherapist;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Holds the last value passed to setData. Only the subclass writes it, and getData returns it
     * without copying.
     */
    @Bindable
    protected net.miridex.medical.model.ExpertiseGroup mData;

    /**
     * The subclass resolves the four views from the layout and passes them in. They are stored
     * once and stay final for the binding's life.
     */
    protected RowExpertiseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgExpertiseGroup
        , android.widget.TextView txtCountTherapist
        , android.widget.TextView txtName
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgExpertiseGroup = imgExpertiseGroup;
        this.txtCountTherapist = txtCountTherapist;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }
    public abstract void setData(@Nullable net.miridex.medical.model.ExpertiseGroup Data);
    @Nullable
    public net.miridex.medical.model.ExpertiseGroup getData() {
        return mData;
    }

    @NonNull
    public static RowExpertiseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowExpertiseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if row_expertise_group maps to this binding class. Another layout id
        // would fail the cast.
        return (RowExpertiseGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_expertise_group, root, attachToRoot, component);
    }
    @NonNull
    public static RowExpertiseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowExpertiseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return (RowExpertiseGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_expertise_group, null, false, component);
    }
    public static RowExpertiseGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowExpertiseGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of creating one. The view must come from
        // row_expertise_group for the cast to succeed.
        return (RowExpertiseGroupBinding)bind(component, view, net.zenlevio.medical.R.layout.row_expertise_group);
    }
}
