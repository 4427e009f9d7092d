/*
 * Binds one disease row. It fills the date, publisher and expertise-group texts from a Disease
 * record and sends taps on the delete button to the remove listener. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. The bits
 * used are 0x1 for the remove listener, 0x4 for the data and 0x8 for the full refresh set by
 * invalidateAll.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

/**
 * mCallback34 is built with this object and id 1, and taps on the delete button arrive here
 * through _internalCallbackOnClick.
 */
public class RowHealthDiseaseItemBindingImpl extends RowHealthDiseaseItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowHealthDiseaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 tagged views, and the array index decides each view's role: 0 is the
        // root, 1 txtValue, 2 the date text, 3 imgDelete and 4 txtPublisher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthDiseaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tags now that each view is held in a field.
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtPublisher.setTag(null);
        this.txtValue.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback34 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // click listener and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 falls inside both masks tested in
                // executeBindings, 0xc for the texts and 0x8 for the click listener, so everything
                // is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including 0x1 from setRemoveListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Disease) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener RemoveListener) {
        this.mRemoveListener = RemoveListener;
        synchronized(this) {
            // Bit 0x1 is in no mask tested in executeBindings, so this rebind leaves the views
            // unchanged. The new listener still takes effect, because the click handler reads
            // mRemoveListener on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Disease Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread the record's date, expertise group and
            // registerer. A null record leaves all three null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no field-change notice ever marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped for 0 inside the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String persianCatchDateText = null;
        java.lang.Object registerer = null;
        java.lang.String publisherText = null;
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        net.miridex.medical.model.Disease data = mData;
        java.lang.String expertiseGroupName = null;
        java.lang.String persianCatchDate = null;

        // Example: after setData alone the flags are 0x4. 0x4 & 0xc is nonzero, so the texts are
        // recomputed, while 0x4 & 0x8 is 0, so the click listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getPersianCatchDate()
                    persianCatchDate = data.getPersianCatchDate();
                    // read data.getExpertiseGroupName()
                    expertiseGroupName = data.getExpertiseGroupName();
                    // read data.registerer()
                    registerer = data.registerer();
                }


            // records without data count as registered by the doctor
            boolean isByPatient = (registerer) == (net.miridex.medical.model.MessageType.BY_PATIENT);
            if((dirtyFlags & 0xcL) != 0) {
                if(isByPatient) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // isByPatient uses ==, so only the identical BY_PATIENT object picks the patient
                // string, and any other registerer picks the doctor string. Both strings come from
                // txtPublisher's resources.
                publisherText = ((isByPatient) ? (txtPublisher.getResources().getString(R.string.hardcoded_by_patient)) : (txtPublisher.getResources().getString(R.string.hardcoded_by_doctor)));


            persianCatchDateText = persianCatchDate;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because mCallback34 never changes. The listener and the
            // record are read when the button is tapped.
            this.imgDelete.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The date and the expertise group pass through setTranslatedText, while the publisher
            // string uses the stock TextView adapter.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.mboundView2, persianCatchDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublisher, publisherText);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtValue, expertiseGroupName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at tap time, so the latest listener and record are used without a
        // rebind. The record handed over may be null, and with no remove listener the tap does
        // nothing.
        net.miridex.medical.data.interfaces.OnClickListener listener = mRemoveListener;
        net.miridex.medical.model.Disease data = mData;
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);



        if (listenerNotNull) {

            listener.onClick(data);
        }
    }
}
