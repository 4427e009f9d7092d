/*
 * Shows a Filter as a Chip and routes chip clicks to a bindable OnClickListener. Dirty bits are
 * 0x1 for listener, 0x2 for data and 0x4 for invalidate. executeBindings reapplies the chip text
 * when data or invalidate is set, and attaches the shared click callback only on invalidate. At
 * click time _internalCallbackOnClick reads the current listener and data fields, so a click
 * always uses the latest values without waiting for a rebind.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class RowFilterBindingImpl extends RowFilterBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public RowFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view itself is the chip; there are no child bindings.
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One callback object with source id 1 is created before invalidateAll, so it exists by
        // the first rebind that attaches it.
        mCallback9 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough: it satisfies both masks in executeBindings.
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
        // The listener id is tested before the data id; any other id leaves variableSet false.
        if (BR.listener == variableId) {
            setListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Filter) variable);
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
    public void setData(@Nullable net.miridex.medical.model.Filter Data) {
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
        // localize variables for thread safety
        // listener
        net.miridex.medical.data.interfaces.OnClickListener listener = mListener;
        // data
        net.miridex.medical.model.Filter data = mData;

        // Mask 0x6 means data or invalidate. After setListener alone the flags are 0x1, and 0x1 &
        // 0x6 = 0, so the chip text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                net.miridex.medical.di.BindingAdaptersKt.setFilterText(this.mboundView0, data);
        }
        // The listener is attached only on a full invalidate because the callback reads mListener
        // at click time and never needs reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        net.miridex.medical.data.interfaces.OnClickListener listener = mListener;
        // data
        net.miridex.medical.model.Filter data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op. The Filter passed on may itself be null if
        // setData was never called.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(data);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
