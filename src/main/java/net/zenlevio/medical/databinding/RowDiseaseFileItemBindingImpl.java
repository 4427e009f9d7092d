/*
 * Wires the card and the image of a disease-file row to click callbacks that forward the current
 * DiseaseFileView to the current listener. Each setter stores its value, sets a dirty bit and
 * requests a rebind, but executeBindings only attaches the two click handlers, and only on a full
 * refresh. Each click reads mListener and mData at the moment it happens, so later changes take
 * effect without reattaching. Both callbacks route through _internalCallbackOnClick, where the
 * source id each was built with tells them apart.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowDiseaseFileItemBindingImpl extends RowDiseaseFileItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views carry no binding tag and are located by id into slots 3 to 5 of the
        // six-slot array; the tagged root, image and card fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDiseaseFile, 3);
        sViewsWithIds.put(R.id.ivDiseaseFileDownloadBg, 4);
        sViewsWithIds.put(R.id.ivDiseaseFileDownload, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Built with source id 1 and attached to the image; mCallback3 is built with source id 2 and
     * attached to the card.
     */
    private final View.OnClickListener mCallback2;
    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public RowDiseaseFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDiseaseFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags by which mapBindings located these tagged views.
        this.ivDiseaseFileCard.setTag(null);
        this.ivDiseaseImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 2);
        mCallback2 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks the listener and 0x2 the data.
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
        if (BR.listener == variableId) {
            setListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.DiseaseFileView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.DiseaseFileView Data) {
        this.mData = Data;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        net.miridex.medical.data.interfaces.OnClickListener Listener = mListener;
        net.miridex.medical.model.DiseaseFileView Data = mData;
        // Only the full-refresh bit 0x4 attaches the handlers; a listener or data change alone
        // touches no view. For example, setData after the first pass leaves 0x2, and 0x2 & 0x4 is
        // 0, so the pass does nothing visible.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivDiseaseFileCard.setOnClickListener(mCallback3);
            this.ivDiseaseImage.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 comes from the image and source 2 from the card; both branches do the same
        // work.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                net.miridex.medical.data.interfaces.OnClickListener listener = mListener;
                // data
                net.miridex.medical.model.DiseaseFileView data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Copies the fields into locals before the check. A null listener makes the click
                // a no-op; data may be null and is passed on as it is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                net.miridex.medical.data.interfaces.OnClickListener listener = mListener;
                // data
                net.miridex.medical.model.DiseaseFileView data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Same handling as case 1, here for a click on the card.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClick(data);
                }
                break;
            }
        }
    }
}
