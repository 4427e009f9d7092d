/*
 * Binds one Simple<String> item's title into the single AppCompatTextView that makes up the whole
 * row. setData stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the bits under the object lock and, if
 * either bit is set, sends the title through setTranslatedText, using null when the item is null.
 * mDirtyFlags is the only state shared between the setters and the rebind pass, and every access
 * to it synchronizes on this.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class RowDropdownItemSingleLineBindingImpl extends RowDropdownItemSingleLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public RowDropdownItemSingleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to the root view alone; no included layouts or
        // id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowDropdownItemSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view, so the row's text view and its root are the same object.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, but 0x2 falls inside the 0x3 mask in
                // executeBindings, so the text is still rebound.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // The cast is unchecked because of the generic type, so only a non-Simple object fails
            // here with ClassCastException.
            setData((net.miridex.medical.model.Simple<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Simple<java.lang.String> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshotting and clearing in one locked step means a setData arriving after this
            // point sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        net.miridex.medical.model.Simple<java.lang.String> Data = mData;
        // data.title
        java.lang.String dataTitle = null;

        // Mask 0x3 means "data changed or full invalidate". After setData alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the title is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                dataTitle = Data.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.mboundView0, dataTitle);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
