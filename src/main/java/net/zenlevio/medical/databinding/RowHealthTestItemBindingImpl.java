/*
 * Fills a one-line row with a string formatted from a TestDetail's test type name and count.
 * setData stores the value, sets bit 0x2 and requests a rebind. executeBindings then takes and
 * clears the flags and, when bit 0x2 or the full-pass bit 0x4 is set, formats
 * R.string.test_type_name and passes the result to setTranslatedText. setListener only stores
 * mListener, which nothing here reads.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowHealthTestItemBindingImpl extends RowHealthTestItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; both bound views are located by
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowHealthTestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 the root ConstraintLayout and 1 txtValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowHealthTestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set because it schedules executeBindings, which writes to
        // txtValue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 & 0x6 = 0x4, so the first pass formats
                // and writes the text even with no data set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a queued rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast.
        if (BR.listener == variableId) {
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
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        // Stores the field only: no dirty bit, no rebind, no notification, and executeBindings
        // never reads it.
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.TestDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so the next pass rebuilds the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an already set TestDetail show only
        // after another setData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock so that setter calls made during
            // binding mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTestTypeName = null;
        net.miridex.medical.model.TestDetail data = mData;
        java.lang.Integer dataCount = null;
        java.lang.String txtValueResourcesGetStringR1TestTypeNameR0Count = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both format arguments stay null, and the string is still
                // formatted from them.
                if (data != null) {
                    // read data.testTypeName
                    dataTestTypeName = data.getTestTypeName();
                    // read data.count
                    dataCount = data.getCount();
                }


                // read txtValue.getResources().getString(R.string.test_type_name, data.testTypeName, data.count)
                txtValueResourcesGetStringR1TestTypeNameR0Count = txtValue.getResources().getString(R.string.test_type_name, dataTestTypeName, dataCount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole formatted string, not the raw name, goes through the app's
            // setTranslatedText adapter.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtValue, txtValueResourcesGetStringR1TestTypeNameR0Count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
