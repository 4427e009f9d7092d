/*
 * Fills one row view from a Pressure reading and wires its delete button to a listener. The row
 * shows a date, a "by patient" or "by doctor" label chosen from the registerer, and a high/low
 * value string. setData and setRemoveListener store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs changed. The delete button gets mCallback19 only on a full pass, and a click hands
 * the current mData to mRemoveListener.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

/**
 * Implements the callback Listener so that the OnClickListener built with source id 1 calls back
 * into _internalCallbackOnClick.
 */
public class RowHealthPressureItemBindingImpl extends RowHealthPressureItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no views found by id alone, so
        // mapBindings locates every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * One listener instance serves every click on imgDelete; it is built in the constructor and
     * attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RowHealthPressureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, one per bound view, which the private constructor casts by
        // position: 0 root ConstraintLayout, 1 txtValue, 2 date text, 3 imgDelete, 4 txtPublisher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthPressureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtPublisher.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and mCallback19 exist, because it schedules
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value to just the
                // full-pass bit. The result 0x4 matches both tests in executeBindings (0x4 & 0x6 =
                // 0x4 and 0x4 & 0x4 = 0x4), so the first pass writes all three texts and attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but executeBindings has not yet cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails at the cast.
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Pressure) variable);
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
            // executeBindings tests only 0x6 and 0x4, so this bit alone rewrites no view. The new
            // listener still takes effect because the click callback reads mRemoveListener when
            // the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Pressure Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so the next pass re-reads data and rewrites the date, label
            // and value texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside an already set Pressure show up
        // only after another setData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPersianDate = null;
        java.lang.String txtValueResourcesGetStringMmHGDataHighDataLow = null;
        java.lang.String androidStringByDoctorByPatientStringValue = null;
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        net.miridex.medical.model.Pressure data = mData;
        net.miridex.medical.model.MessageType dataRegisterer = null;
        boolean dataRegistererByPatient = false;
        long dataHigh = 0;
        long dataLow = 0;

        // With null data, high and low stay 0, the date stays null and the registerer stays null.
        // The label falls to the doctor string and the value string is formatted from 0 and 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.high
                    dataHigh = data.getHigh();
                    // read data.persianDate
                    dataPersianDate = data.getPersianDate();
                    // read data.registerer
                    dataRegisterer = data.registerer();
                    // read data.low
                    dataLow = data.getLow();
                }


                // A null registerer counts as not by patient.
                if (dataRegisterer != null) {
                    // read data.registerer == MessageType.BY_PATIENT
                    dataRegistererByPatient = (dataRegisterer) == (net.miridex.medical.model.MessageType.BY_PATIENT);
                }

                // read txtValue.getResources().getString(R.string.mmHG, data.high, data.low)
                txtValueResourcesGetStringMmHGDataHighDataLow = txtValue.getResources().getString(R.string.mmHG, dataHigh, dataLow);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataRegistererByPatient) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(dataRegistererByPatient) {
                        androidStringByDoctorByPatientStringValue = txtPublisher.getResources().getString(R.string.hardcoded_by_patient);
                }
                else {
                        androidStringByDoctorByPatientStringValue = txtPublisher.getResources().getString(R.string.hardcoded_by_doctor);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback19 never changes, so it is attached only on a full pass (bit 0x4) and not
            // on every data change.
            this.imgDelete.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The date goes through the app's setTranslatedText adapter, while the label and value
            // use the plain TextView setText adapter.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.mboundView2, dataPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublisher, androidStringByDoctorByPatientStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, txtValueResourcesGetStringMmHGDataHighDataLow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // removeListener
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        // data
        net.miridex.medical.model.Pressure data = mData;
        // removeListener != null
        boolean removeListenerJavaLangObjectNull = false;
        // removeListener != null
        removeListenerJavaLangObjectNull = (removeListener) != (null);



        // Local copies are read once per click. A null listener means the click is ignored, and
        // data is passed on as is, even when null.
        if(removeListenerJavaLangObjectNull) {
            removeListener.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): removeListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.registerer == MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor
        flag 4 (0x10L): data.registerer == MessageType.BY_PATIENT ? R.string.hardcoded_by_patient : R.string.hardcoded_by_doctor
    flag mapping end*/
}
