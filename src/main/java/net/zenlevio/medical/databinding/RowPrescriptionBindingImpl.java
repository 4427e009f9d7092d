/*
 * Binds one prescription row. A Prescription fills the date, expertise and sender texts and
 * decides whether the delete button shows, and a tap on that button hands the current Prescription
 * to the remove listener. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The constructor wires the views and creates the click callback before
 * invalidateAll schedules the first full pass, and that full pass is the only one that attaches
 * the click listener.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowPrescriptionBindingImpl extends RowPrescriptionBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the image view's id to slot 5 of the bindings array, so mapBindings finds that view by
     * id; the other views are found through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPrescript, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback94;

    /**
     * Creates the binding for a row root that is already inflated; mapBindings walks the tree into
     * a six-slot array whose indices the private constructor relies on.
     */
    public RowPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are handed to the base class in its field order; slot 0, the root card,
        // is not a base field and is kept in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used, so those tags are free again; the image
        // in slot 5 was located by id and its tag is left untouched.
        this.imgDelete.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.txtDate.setTag(null);
        this.txtExpertise.setTag(null);
        this.txtFromWhom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8 rather than every bit: executeBindings treats 0x8 as a full
                // rebind, and it is part of the 0xc mask, so the data-driven views refresh too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit from a setter or invalidateAll has not yet been consumed
            // by executeBindings; the initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id; an id this layout doesn't declare changes nothing and
        // returns false, while a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Prescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener RemoveListener) {
        // Bit 0x1 is in neither mask that executeBindings checks, because the click path reads
        // mRemoveListener at tap time; a new listener therefore applies from the next tap without
        // a rebind.
        this.mRemoveListener = RemoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Prescription Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass recomputes the visibility and all
            // three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // removeListener
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        // data
        net.miridex.medical.model.Prescription data = mData;
        // data.expertiseGroupName
        java.lang.String dataExpertiseGroupName = null;
        // data.fromWhom()
        net.miridex.medical.model.MessageType dataFromWhom = null;
        // txtFromWhom.getResources().getString(data.fromWhom() == net.miridex.medical.model.MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor)
        java.lang.String txtFromWhomGetResourcesGetStringDataFromWhomNetMyco = null;
        // data.fromWhom() == net.miridex.medical.model.MessageType.BY_PATIENT
        boolean dataFromWhomNetMycoMedicalModelMessageTypeBY_PATIENT = false;
        // data.persianDate
        java.lang.String dataPersianDate = null;
        // visibility of the delete button
        int dataFromWhomBYPATIENTId = 0;

        // 0xc is the data bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no Prescription all reads stay null, so the sender compares as not
                // BY_PATIENT.
                if (data != null) {
                    dataExpertiseGroupName = data.getExpertiseGroupName();
                    dataFromWhom = data.fromWhom();
                    dataPersianDate = data.getPersianDate();
                }


                // read data.fromWhom() == net.miridex.medical.model.MessageType.BY_PATIENT
                dataFromWhomNetMycoMedicalModelMessageTypeBY_PATIENT = (dataFromWhom) == (net.miridex.medical.model.MessageType.BY_PATIENT);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataFromWhomNetMycoMedicalModelMessageTypeBY_PATIENT) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read txtFromWhom.getResources().getString(data.fromWhom() == net.miridex.medical.model.MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor)
                txtFromWhomGetResourcesGetStringDataFromWhomNetMyco = txtFromWhom.getResources().getString(dataFromWhomNetMycoMedicalModelMessageTypeBY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor);


                // read data.fromWhom() == net.miridex.medical.model.MessageType.BY_PATIENT ? View.VISIBLE : View.INVISIBLE
            dataFromWhomBYPATIENTId = ((dataFromWhomNetMycoMedicalModelMessageTypeBY_PATIENT) ? (0) : (4));
        }

        // The click listener is attached only on a full rebind, since mCallback94 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgDelete.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: fromWhom() equal to BY_PATIENT gives 0 (VISIBLE) and the by-patient string.
            // Any other sender, or null data, gives 4 (INVISIBLE) and the by-doctor string;
            // INVISIBLE hides the button but keeps its space.
            this.imgDelete.setVisibility(dataFromWhomBYPATIENTId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataPersianDate);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtExpertise, dataExpertiseGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromWhom, txtFromWhomGetResourcesGetStringDataFromWhomNetMyco);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // removeListener
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        // data
        net.miridex.medical.model.Prescription data = mData;

        // Reads the listener and the Prescription as they are at tap time; with no listener the
        // tap does nothing, and a null Prescription is passed on as null.
        if (removeListener != null) {

            removeListener.onClick(data);
        }
    }
}
