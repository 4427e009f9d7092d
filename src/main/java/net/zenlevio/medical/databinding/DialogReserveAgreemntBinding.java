/*
 * Declares the view references and three bindable law strings for the reserve agreement dialog
 * layout, along with static factories that inflate or bind that layout. The getters read the
 * protected fields directly, but the setters are abstract, so storing a value and refreshing the
 * views is left to the subclass. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReserveAgreemntBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutDoctorLaw;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMedicalCenterLaw;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutServiceLaw;
    /**
     * Raw law text read by the subclass during rebinding; the subclass hides a section's layout
     * when its string is empty.
     */
    @Bindable
    protected String mDoctorLaw;
    @Bindable
    protected String mMedicalCenterLaw;
    @Bindable
    protected String mServiceLaw;

    /**
     * The view arguments arrive already cast from the subclass's binding array, in this exact
     * order; _localFieldCount goes to the base class unchanged.
     */
    protected DialogReserveAgreemntBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAccept
        , androidx.appcompat.widget.AppCompatImageButton btnClose
        , androidx.appcompat.widget.LinearLayoutCompat layoutDoctorLaw
        , androidx.appcompat.widget.LinearLayoutCompat layoutMedicalCenterLaw
        , androidx.appcompat.widget.LinearLayoutCompat layoutServiceLaw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnClose = btnClose;
        this.layoutDoctorLaw = layoutDoctorLaw;
        this.layoutMedicalCenterLaw = layoutMedicalCenterLaw;
        this.layoutServiceLaw = layoutServiceLaw;
    }
    public abstract void setDoctorLaw(@Nullable String DoctorLaw);
    @Nullable
    public String getServiceLaw() {
        return mServiceLaw;
    }
    public abstract void setMedicalCenterLaw(@Nullable String MedicalCenterLaw);
    @Nullable
    public String getMedicalCenterLaw() {
        return mMedicalCenterLaw;
    }
    public abstract void setServiceLaw(@Nullable String ServiceLaw);
    @Nullable
    public String getDoctorLaw() {
        return mDoctorLaw;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters; with true, the inflated view is added to it.
     */
    @NonNull
    public static DialogReserveAgreemntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReserveAgreemntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReserveAgreemntBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_reserve_agreemnt, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static DialogReserveAgreemntBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReserveAgreemntBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogReserveAgreemntBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_reserve_agreemnt, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_reserve_agreemnt, using the default component.
     */
    @NonNull
    public static DialogReserveAgreemntBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReserveAgreemntBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding type mapped to this layout.
        return (DialogReserveAgreemntBinding)bind(component, view, net.zenlevio.medical.R.layout.dialog_reserve_agreemnt);
    }
}
