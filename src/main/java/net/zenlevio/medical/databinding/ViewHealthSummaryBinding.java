/*
 * Declares the data-binding contract for the view_health_summary layout: five child views exposed
 * as final fields and one bindable Person. setPerson is abstract, so a subclass records the person
 * and schedules the update of the name, birthdate and blood type views. The static inflate and
 * bind overloads pass this layout's id to ViewDataBinding, and use the default binding component
 * when the caller gives none.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Person;

public abstract class ViewHealthSummaryBinding extends ViewDataBinding {
    /**
     * These references are fixed at construction, from views the subclass pulls out of the
     * inflated layout. Callers may read them directly, but they are not reassigned.
     */
    public final ShapeableImageView imgAvatar;
    public final AppCompatImageView imgBloodType;
    public final AppCompatTextView txtBirthDate;
    public final AppCompatTextView txtBmi;
    public final AppCompatTextView txtName;

    /**
     * Null until setPerson is called. getPerson returns it unchanged.
     */
    @Bindable
    protected Person mPerson;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding should watch. The
     * remaining parameters are the five views kept as fields.
     */
    protected ViewHealthSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgAvatar, AppCompatImageView imgBloodType,
        AppCompatTextView txtBirthDate, AppCompatTextView txtBmi, AppCompatTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgBloodType = imgBloodType;
        this.txtBirthDate = txtBirthDate;
        this.txtBmi = txtBmi;
        this.txtName = txtName;
    }

    /**
     * Callers must set the person through this method, not the field, because only the setter
     * marks the data dirty and requests a rebind.
     */
    public abstract void setPerson(@Nullable Person person);

    @Nullable
    public Person getPerson() {
        return mPerson;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() and forwards to the deprecated component-taking
     * form with the same root and attach flag.
     */
    @NonNull
    public static ViewHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthSummaryBinding>inflateInternal(inflater, R.layout.view_health_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<ViewHealthSummaryBinding>inflateInternal(inflater, R.layout.view_health_summary, null, false, component);
    }

    public static ViewHealthSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHealthSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_health_summary, the layout id
        // passed to ViewDataBinding.bind.
        return (ViewHealthSummaryBinding)bind(component, view, R.layout.view_health_summary);
    }
}
