/*
 * Concrete binding for the weight row. It keeps a bit mask of pending changes, and on rebind turns
 * the Weight record into the date, weight and publisher texts. It attaches the delete click
 * handler only on a full refresh. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the mask under the object lock, then updates only the views
 * whose inputs changed. A delete click comes back to this class, which reads the listener and
 * record as they are at that moment.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowHealthWeightItemBindingImpl extends RowHealthWeightItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Five binding slots: 0 is the root layout, 1 txtValue, 2 the date text, 3 imgDelete and 4
     * txtPublisher. With no id map, only tagged views are collected.
     */
    public RowHealthWeightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthWeightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view's tag is cleared once it has been captured into its field.
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtPublisher.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 matches both the 0x6 and 0x4 masks in
                // executeBindings, so every binding is redone.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id changes nothing and returns false.
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Weight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoveListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener RemoveListener) {
        // Only bit 0x1 is set, and no view step depends on it alone, because the click handler
        // reads mRemoveListener when the click happens.
        this.mRemoveListener = RemoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Weight Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new record refreshes all three texts.
            mDirtyFlags |= 0x2L;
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
            // The mask is read and cleared under the lock, so a setter that runs during the view
            // updates sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPersianDate = null;
        net.miridex.medical.model.MessageType dataRegisterer = null;
        long dataWeight = 0;
        java.lang.String txtValueAndroidStringKgDataPublisherGetResourcesGetStringRId = null;
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        net.miridex.medical.model.Weight data = mData;
        boolean publisherBYPATIENT = false;
        java.lang.String txtPublisherAndroidStringHardcodedByDoctorTxtPublisherAndroidStringHardcodedByPatient = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record the locals keep their defaults: a null date, weight 0
                // formatted with R.string.kg, and a null registerer, which picks the doctor
                // string.
                if (data != null) {
                    // read data.persianDate
                    dataPersianDate = data.getPersianDate();
                    // read data.registerer()
                    dataRegisterer = data.registerer();
                    // read data.weight
                    dataWeight = data.getWeight();
                }


                // read data.registerer() == BY_PATIENT
                publisherBYPATIENT = (dataRegisterer) == (net.miridex.medical.model.MessageType.BY_PATIENT);
                // read (@string/kg, data.weight)
                txtValueAndroidStringKgDataPublisherGetResourcesGetStringRId = (txtValue.getResources().getString(R.string.kg, dataWeight));
            if((dirtyFlags & 0x6L) != 0) {
                if(publisherBYPATIENT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read data.registerer() == BY_PATIENT ? @string/hardcoded_by_patient : @string/hardcoded_by_doctor
            txtPublisherAndroidStringHardcodedByDoctorTxtPublisherAndroidStringHardcodedByPatient = ((publisherBYPATIENT) ? (txtPublisher.getResources().getString(R.string.hardcoded_by_patient)) : (txtPublisher.getResources().getString(R.string.hardcoded_by_doctor)));
        }
        // Only a full invalidation attaches the listener; the callback object never changes, so a
        // later setRemoveListener call leaves the button alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDelete.setOnClickListener(mCallback35);
        }
        // Example: a record with weight 72 registered BY_PATIENT sets its date, R.string.kg
        // formatted with 72, and the hardcoded_by_patient string.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublisher, txtPublisherAndroidStringHardcodedByDoctorTxtPublisherAndroidStringHardcodedByPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, txtValueAndroidStringKgDataPublisherGetResourcesGetStringRId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // removeListener != null
        boolean removeListenerJavaLangObjectNull = false;
        // data
        net.miridex.medical.model.Weight data = mData;
        // removeListener
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;



        // Both fields are read once into locals. A null listener makes the click a no-op; when a
        // listener is set, a null record is still passed to it.
        removeListenerJavaLangObjectNull = (removeListener) != (null);
        if (removeListenerJavaLangObjectNull) {


            removeListener.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RemoveListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
