/*
 * Fills a card row from a TestDetail: its date text and a "by patient" or "by doctor" label chosen
 * from fromWhom. The delete button is wired to mCallback4. Setters store their value and set dirty
 * bits; executeBindings takes and clears those bits and rewrites the texts when data changed (0x4)
 * or on a full pass (0x8). It attaches the click callback only on a full pass. A click forwards
 * the current mData to mRemoveListener, while mListener is stored and never read here.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowHealthTestDetailItemBindingImpl extends RowHealthTestDetailItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgTestDetail has no binding expression, so mapBindings finds it by id and puts it in
        // slot 4. That is why it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTestDetail, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RowHealthTestDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, cast by position: 0 root CardView, 1 imgDelete, 2 txtFromWhom, 3 txtDate, 4
        // imgTestDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthTestDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtFromWhom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Must follow the field and callback setup because it schedules executeBindings, which
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. 0x8 & 0xc = 0x8 and 0x8 & 0x8 = 0x8, so the first pass
                // writes both texts and attaches mCallback4.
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
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.TestDetail) variable);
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
            // Bit 0x1 is in neither mask tested by executeBindings, so no view is rewritten. The
            // click callback reads mRemoveListener at click time, so the new listener still
            // applies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        // Stores the field only: it sets no bit, requests no rebind and notifies no one.
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.TestDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 & 0xc is non-zero, so the next pass re-reads data and rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an already set TestDetail need another
        // setData call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock so that setter calls made during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        net.miridex.medical.model.TestDetail data = mData;
        net.miridex.medical.model.MessageType dataFromWhom = null;
        java.lang.String dataPersianDate = null;
        boolean dataFromWhomByPatient = false;
        java.lang.String androidStringByDoctorByPatientStringValue = null;

        // 0xc combines the data bit 0x4 and the full-pass bit 0x8; either one recomputes the
        // texts.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.fromWhom
                    dataFromWhom = data.fromWhom();
                    // read data.persianDate
                    dataPersianDate = data.getPersianDate();
                }


                // With null data or a null fromWhom, the flag stays false and the doctor label is
                // chosen.
                if (dataFromWhom != null) {
                    // read data.fromWhom == MessageType.BY_PATIENT
                    dataFromWhomByPatient = (dataFromWhom) == (net.miridex.medical.model.MessageType.BY_PATIENT);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataFromWhomByPatient) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Already inside the 0xc block, so this runs whenever the texts are recomputed.
                if(dataFromWhomByPatient) {
                        androidStringByDoctorByPatientStringValue = txtFromWhom.getResources().getString(R.string.hardcoded_by_patient);
                }
                else {
                        androidStringByDoctorByPatientStringValue = txtFromWhom.getResources().getString(R.string.hardcoded_by_doctor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback4 never changes, so it is attached only on a full pass.
            this.imgDelete.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromWhom, androidStringByDoctorByPatientStringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // removeListener
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        // data
        net.miridex.medical.model.TestDetail data = mData;
        // removeListener != null
        boolean removeListenerJavaLangObjectNull = false;
        // removeListener != null
        removeListenerJavaLangObjectNull = (removeListener) != (null);



        // A null remove listener means the click is ignored, and data is passed on as is, even
        // when null.
        if(removeListenerJavaLangObjectNull) {
            removeListener.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeListener
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.fromWhom == MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor
        flag 5 (0x20L): data.fromWhom == MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor
    flag mapping end*/
}
