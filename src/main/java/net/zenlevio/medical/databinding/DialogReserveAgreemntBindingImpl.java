/*
 * Turns three nullable law strings into styled text and visibility for three sections of the
 * reserve agreement dialog. Each setter stores its string, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags, then handles each section
 * whose bit or the invalidate-all bit 0x8 is set. For such a section it converts the string with
 * Tools.Str.html, hides the section's layout when the string is empty, and passes the converted
 * text to setTranslatedTextSpanned for that section's text view.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.core.Tools;

public class DialogReserveAgreemntBindingImpl extends DialogReserveAgreemntBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are listed here; slots 0 to 6 are the root, the three layouts and
        // their three text views, which mapBindings fills from binding tags.
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.btnAccept, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public DialogReserveAgreemntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReserveAgreemntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views pair up by slot: layoutServiceLaw at 1 with its text at 2, layoutMedicalCenterLaw
        // at 3 with text at 4, and layoutDoctorLaw at 5 with text at 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.layoutDoctorLaw.setTag(null);
        this.layoutMedicalCenterLaw.setTag(null);
        this.layoutServiceLaw.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so the first pass evaluates all three sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts to String, so a value of another type throws ClassCastException; an
        // unknown id returns false without changing state.
        if (BR.doctorLaw == variableId) {
            setDoctorLaw((String) variable);
        }
        else if (BR.serviceLaw == variableId) {
            setServiceLaw((String) variable);
        }
        else if (BR.medicalCenterLaw == variableId) {
            setMedicalCenterLaw((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctorLaw(@Nullable String DoctorLaw) {
        this.mDoctorLaw = DoctorLaw;
        synchronized(this) {
            // The bits are 0x1 doctor, 0x2 service, 0x4 medical center and 0x8 invalidate-all;
            // each setter ORs in only its own bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctorLaw);
        super.requestRebind();
    }
    public void setServiceLaw(@Nullable String ServiceLaw) {
        this.mServiceLaw = ServiceLaw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceLaw);
        super.requestRebind();
    }
    public void setMedicalCenterLaw(@Nullable String MedicalCenterLaw) {
        this.mMedicalCenterLaw = MedicalCenterLaw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.medicalCenterLaw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.text.Spanned serviceLawText = null;
        java.lang.String doctorLaw = null;
        int layoutServiceLawVISIBLEViewGONE = 0;
        android.text.Spanned medicalCenterLawText = null;
        java.lang.String serviceLaw = null;
        int layoutMedicalCenterLawVISIBLEViewGONE = 0;
        int layoutDoctorLawVISIBLEViewGONE = 0;
        java.lang.String medicalCenterLaw = null;
        boolean serviceLawIsEmpty = false;
        boolean doctorLawIsEmpty = false;
        boolean medicalCenterLawIsEmpty = false;
        android.text.Spanned doctorLawText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a setter that runs after the snapshot
        // still sets its bit again, so its value is bound in this pass or in the rebind it
        // requested.
        doctorLaw = mDoctorLaw;
        serviceLaw = mServiceLaw;
        medicalCenterLaw = mMedicalCenterLaw;

        // Mask 0x9 is doctor or invalidate-all. After setDoctorLaw alone the flags are 0x1, so 0x1
        // & 0x9 selects this block, while 0x1 & 0xa and 0x1 & 0xc skip the service and medical
        // center blocks.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Tools.Str.html(doctorLaw)
                doctorLawText = Tools.Str.html(doctorLaw);
                // A null string skips isEmpty and leaves doctorLawIsEmpty false, so the layout
                // stays VISIBLE; only an empty string gives GONE. Tools.Str.html is still called
                // with the null value.
                if (doctorLaw != null) {
                    // read doctorLaw.isEmpty()
                    doctorLawIsEmpty = doctorLaw.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(doctorLawIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read doctorLawIsEmpty ? View.GONE : View.VISIBLE
                layoutDoctorLawVISIBLEViewGONE = ((doctorLawIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same steps for the service text, selected by 0xa (service or invalidate-all).
        if ((dirtyFlags & 0xaL) != 0) {
                // read Tools.Str.html(serviceLaw)
                serviceLawText = Tools.Str.html(serviceLaw);
                if (serviceLaw != null) {
                    // read serviceLaw.isEmpty()
                    serviceLawIsEmpty = serviceLaw.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(serviceLawIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read serviceLawIsEmpty ? View.GONE : View.VISIBLE
                layoutServiceLawVISIBLEViewGONE = ((serviceLawIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The same steps for the medical center text, selected by 0xc (medical center or
        // invalidate-all).
        if ((dirtyFlags & 0xcL) != 0) {
                // read Tools.Str.html(medicalCenterLaw)
                medicalCenterLawText = Tools.Str.html(medicalCenterLaw);
                if (medicalCenterLaw != null) {
                    // read medicalCenterLaw.isEmpty()
                    medicalCenterLawIsEmpty = medicalCenterLaw.isEmpty();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(medicalCenterLawIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read medicalCenterLawIsEmpty ? View.GONE : View.VISIBLE
                layoutMedicalCenterLawVISIBLEViewGONE = ((medicalCenterLawIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only after all values are computed, and each section uses the same
        // mask that computed its values, so a skipped block never writes its initial null text or
        // 0 visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutDoctorLaw.setVisibility(layoutDoctorLawVISIBLEViewGONE);
            // The doctor text goes to mboundView6 and the medical center text to mboundView4,
            // matching the slot pairs set up in the constructor.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedTextSpanned(this.mboundView6, doctorLawText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutMedicalCenterLaw.setVisibility(layoutMedicalCenterLawVISIBLEViewGONE);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedTextSpanned(this.mboundView4, medicalCenterLawText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutServiceLaw.setVisibility(layoutServiceLawVISIBLEViewGONE);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedTextSpanned(this.mboundView2, serviceLawText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
