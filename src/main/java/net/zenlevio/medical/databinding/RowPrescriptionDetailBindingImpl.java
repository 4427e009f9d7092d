/*
 * Binds one prescription detail row. A PrescriptionDetailItem fills the service, consumption,
 * instruction and repeat texts, and the parent Prescription supplies the patient name. Tapping
 * either the card or the PDF button passes the current item to the download listener. Each setter
 * stores its value, sets its own dirty bit and requests a rebind; executeBindings then consumes
 * the bits and refreshes only the group of views tied to the changed input. The first full pass,
 * scheduled by invalidateAll at the end of the constructor, also attaches the two click callbacks.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowPrescriptionDetailBindingImpl extends RowPrescriptionDetailBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Locates the five title labels by id into slots 9 to 13; executeBindings never updates them,
     * and their tags are left as they are.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPatientNameTitle, 9);
        sViewsWithIds.put(R.id.txtConsumptionTitle, 10);
        sViewsWithIds.put(R.id.txtConsumptionInstructionTitle, 11);
        sViewsWithIds.put(R.id.txtRepeatTitle, 12);
        sViewsWithIds.put(R.id.txtPdfTitle, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The card is not a base-class field; it is kept here because it gets its own click callback.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardContent;
    // listeners
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Two listener instances with source ids 1 and 2 let _internalCallbackOnClick tell a card tap
     * from a PDF-button tap.
     */
    private final android.view.View.OnClickListener mCallback98;

    public RowPrescriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: slot 0 is the root layout, slots 1 to 8 are the tagged
        // views, and slots 9 to 13 are the titles found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowPrescriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its field order, which is why the indices jump; for
        // example, slot 8 becomes imgPdf, slot 11 becomes txtConsumptionInstructionTitle and slot
        // 1 becomes txtServiceName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the eight tagged views, slots 1 to 8, once mapping no longer
        // needs them.
        this.imgPdf.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContent = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.cardContent.setTag(null);
        this.txtConsumption.setTag(null);
        this.txtConsumptionInstruction.setTag(null);
        this.txtPatientName.setTag(null);
        this.txtRepeat.setTag(null);
        this.txtServiceName.setTag(null);
        this.txtServiceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        mCallback98 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It belongs to both masks, 0xa and 0xc, and is the only
                // trigger for attaching the click listeners, so this one pass refreshes every
                // bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the initial all-ones value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id fails the cast.
        boolean variableSet = true;
        if (BR.downloadListener == variableId) {
            setDownloadListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.PrescriptionDetailItem) variable);
        }
        else if (BR.prescription == variableId) {
            setPrescription((net.miridex.medical.model.Prescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener DownloadListener) {
        this.mDownloadListener = DownloadListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, because both click handlers read
            // mDownloadListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.PrescriptionDetailItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the item-text group, whose mask is 0xa, that is 0x2 plus 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPrescription(@Nullable net.miridex.medical.model.Prescription Prescription) {
        this.mPrescription = Prescription;
        synchronized(this) {
            // Bit 0x4 selects the patient-name group, whose mask is 0xc, that is 0x4 plus 0x8, so
            // replacing the Prescription leaves the item texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits a setter sets while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // downloadListener
        net.miridex.medical.data.interfaces.OnClickListener downloadListener = mDownloadListener;
        // patientLastname
        java.lang.String patientLastname = null;
        // data.repeat
        java.lang.Integer dataRepeat = null;
        // data.consumption
        java.lang.String dataConsumption = null;
        // data.serviceType
        java.lang.String dataServiceType = null;
        // data.serviceName
        java.lang.String dataServiceName = null;
        // prescription
        net.miridex.medical.model.Prescription prescription = mPrescription;
        // data.consumptionInstruction
        java.lang.String dataConsumptionInstruction = null;
        // data
        net.miridex.medical.model.PrescriptionDetailItem data = mData;
        // data.repeat.toString()
        java.lang.String dataRepeatToString = null;
        // patientFirstname + " " + patientLastname
        java.lang.String patientFirstnamePatientLastname = null;
        // patientFirstname
        java.lang.String patientFirstname = null;

        // Item group: every read stays null when data is null. Repeat, an Integer, becomes text
        // only when present; for example, 3 becomes "3", and a missing value stays null instead of
        // throwing.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.repeat
                    dataRepeat = data.getRepeat();
                    // read data.consumption
                    dataConsumption = data.getConsumption();
                    // read data.serviceType
                    dataServiceType = data.getServiceType();
                    // read data.serviceName
                    dataServiceName = data.getServiceName();
                    // read data.consumptionInstruction
                    dataConsumptionInstruction = data.getConsumptionInstruction();
                }


                // read data.repeat != null ? data.repeat.toString() : null
                dataRepeatToString = ((dataRepeat) != null) ? (dataRepeat.toString()) : (null);
        }
        // Name group: string concatenation turns a missing part into the text null. For example,
        // first name F with no last name gives "F null", and a null Prescription gives "null
        // null".
        if ((dirtyFlags & 0xcL) != 0) {



                if (prescription != null) {
                    // read prescription.patientLastname
                    patientLastname = prescription.getPatientLastname();
                    // read prescription.patientFirstname
                    patientFirstname = prescription.getPatientFirstname();
                }


                // read patientFirstname + " " + patientLastname
                patientFirstnamePatientLastname = patientFirstname + " " + patientLastname;
        }

        // The click callbacks are fixed instances, so they are attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgPdf.setOnClickListener(mCallback98);
            this.cardContent.setOnClickListener(mCallback97);
        }
        // Four item texts go through setTranslatedText from the app's binding adapters; only the
        // service name uses the library's plain setText.
        if ((dirtyFlags & 0xaL) != 0) {

            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtConsumption, dataConsumption);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtConsumptionInstruction, dataConsumptionInstruction);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtRepeat, dataRepeatToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceName, dataServiceName);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtServiceType, dataServiceType);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtPatientName, patientFirstnamePatientLastname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card and 2 is the PDF button. Both hand the current item, possibly
        // null, to the download listener, and with no listener set the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // downloadListener
                net.miridex.medical.data.interfaces.OnClickListener downloadListener = mDownloadListener;
                // data
                net.miridex.medical.model.PrescriptionDetailItem data = mData;

                if (downloadListener != null) {

                    downloadListener.onClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // downloadListener
                net.miridex.medical.data.interfaces.OnClickListener downloadListener = mDownloadListener;
                // data
                net.miridex.medical.model.PrescriptionDetailItem data = mData;

                if (downloadListener != null) {

                    downloadListener.onClick(data);
                }
                break;
            }
        }
    }
}
