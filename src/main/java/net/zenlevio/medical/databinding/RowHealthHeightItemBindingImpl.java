/*
 * Binds one height row. It shows the measurement date, who registered it and the height in
 * centimetres, and passes delete-button taps to the remove listener along with the current record.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits under the lock, then refreshes only the dependent views. The bits used are
 * 0x1 for the remove listener, 0x2 for the data and 0x4 for a full refresh.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowHealthHeightItemBindingImpl extends RowHealthHeightItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     * invalidateAll then narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowHealthHeightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped by index: 0 is the root layout, 1 txtValue, 2 the date
        // text, 3 imgDelete and 4 txtPublisher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthHeightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtPublisher.setTag(null);
        this.txtValue.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Requests a full first pass, which attaches the click listener and fills the date,
        // publisher and height texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested in executeBindings, 0x6 for the texts and 0x4
                // for the click listener.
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.removeListener == variableId) {
            setRemoveListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Height) variable);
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
            // No mask in executeBindings includes 0x1, so no view changes. The new listener is
            // read on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.removeListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Height Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 causes the next pass to reread the date, the registerer and the height from
            // the record.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means bits set by a setter during this pass wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String persianDateText = null;
        java.lang.Object registerer = null;
        // Stays 0 when there is no record, so the value text is formatted with 0.
        long dataHeight = 0L;
        java.lang.String publisherText = null;
        java.lang.String heightText = null;
        net.miridex.medical.data.interfaces.OnClickListener removeListener = mRemoveListener;
        net.miridex.medical.model.Height data = mData;
        java.lang.String persianDate = null;

        // Example: after setData alone the flags are 0x2. 0x2 & 0x6 is nonzero, so all three texts
        // are recomputed, while 0x2 & 0x4 is 0, so the click listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.getPersianDate()
                    persianDate = data.getPersianDate();
                    // read data.registerer()
                    registerer = data.registerer();
                    // read data.getHeight()
                    dataHeight = data.getHeight();
                }


            // records without data count as registered by the doctor
            boolean isByPatient = (registerer) == (net.miridex.medical.model.MessageType.BY_PATIENT);
            if((dirtyFlags & 0x6L) != 0) {
                if(isByPatient) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // == compares references, so only the BY_PATIENT constant yields the patient
                // string, and every other registerer yields the doctor string.
                publisherText = ((isByPatient) ? (txtPublisher.getResources().getString(R.string.hardcoded_by_patient)) : (txtPublisher.getResources().getString(R.string.hardcoded_by_doctor)));


            // The height text below is built from R.string.cm with the height boxed as a Long.
            // With a null record, the height is 0.
            persianDateText = persianDate;


            // read txtValue.getResources().getString(R.string.cm, data.getHeight())
            heightText = (txtValue.getResources().getString(R.string.cm, java.lang.Long.valueOf(dataHeight)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener, because mCallback14 never changes.
            this.imgDelete.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.mboundView2, persianDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublisher, publisherText);
            // The height text goes through the stock TextView adapter, while the date goes through
            // setTranslatedText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, heightText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The latest listener and record are read at tap time. No remove listener means the tap is
        // ignored, and a null record is passed on unchanged.
        net.miridex.medical.data.interfaces.OnClickListener listener = mRemoveListener;
        net.miridex.medical.model.Height data = mData;
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);



        if (listenerNotNull) {

            listener.onClick(data);
        }
    }
}
