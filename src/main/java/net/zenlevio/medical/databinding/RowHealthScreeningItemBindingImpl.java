/*
 * Fills a screening row with a Screening's test name and registration date. setData stores the
 * value, sets bit 0x2 and requests a rebind, and executeBindings then takes and clears the flags
 * and rewrites both texts when bit 0x2 or the full-pass bit 0x4 is set. setListener only stores
 * mListener, and nothing in this binding reads it back.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class RowHealthScreeningItemBindingImpl extends RowHealthScreeningItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every bound view is located by its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowHealthScreeningItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 root ConstraintLayout, 1 txtValue, 2 txtDate, cast by
        // position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHealthScreeningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set because it schedules executeBindings, which writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x4 & 0x6 is non-zero, so the first pass
                // writes both texts even before any data is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued and not yet run.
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
            setData((net.miridex.medical.model.Screening) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener) {
        // Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mListener, so a new listener changes no view.
        this.mListener = Listener;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Screening Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an already set Screening appear only
        // after another setData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataScreeningTestName = null;
        java.lang.String dataRegisterAtShamsi = null;
        net.miridex.medical.model.Screening data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both strings stay null, so both texts are cleared.
                if (data != null) {
                    // read data.screeningTestName
                    dataScreeningTestName = data.getScreeningTestName();
                    // read data.registerAtShamsi
                    dataRegisterAtShamsi = data.getRegisterAtShamsi();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The date uses plain setText, while the test name goes through the app's
            // setTranslatedText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataRegisterAtShamsi);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtValue, dataScreeningTestName);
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
