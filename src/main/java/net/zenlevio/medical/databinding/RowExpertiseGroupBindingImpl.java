/*
 * Fills an expertise-group card from an ExpertiseGroup: the image through setExpertiseGroupImage,
 * a therapist-count line formatted from a string resource, and the name through setExpertiseName.
 * The setters and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later clears those bits and pushes values to the views when data bit 0x1 or invalidate bit 0x2
 * is set. txtTitle is resolved only as an id-only view and gets no bound value here.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class RowExpertiseGroupBindingImpl extends RowExpertiseGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registering txtTitle by id puts it in slot 4 of the bindings array even though no
        // expression targets it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtTitle, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowExpertiseGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root card plus the four views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowExpertiseGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is image 1, count 2, name 3 and title 4. Changing these indices would hand
        // the wrong views to the typed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgExpertiseGroup.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCountTherapist.setTag(null);
        // txtName is given a fixed tag string, while the other bound views have their tags cleared
        // to null.
        this.txtName.setTag("MQ");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((net.miridex.medical.model.ExpertiseGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.ExpertiseGroup Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        net.miridex.medical.model.ExpertiseGroup Data = mData;
        // data.setGroupImage()
        java.lang.String dataImageResource = null;
        // txtCountTherapist.getResources()virtual method#getString(int, java.lang.Object...)
        java.lang.String txtCountTherapistGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataCountCharSequenceTeraphistInt = null;
        // data.count
        java.lang.Object dataCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Null data leaves dataCount and dataImageResource null, and those nulls are then
            // passed on to the resource lookup and the adapters.
            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                dataCount = Data.getCount();
                dataImageResource = Data.setGroupImage();
            }

                // Formats the teraphist string resource with dataCount as its single format
                // argument, using the count view's own resources.
                txtCountTherapistGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataCountCharSequenceTeraphistInt = ((this.txtCountTherapist.getResources()).getString(net.zenlevio.medical.R.string.teraphist, dataCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image, count text and name are all rewritten together whenever either bit in 0x3
            // is set.
            net.miridex.medical.di.BindingAdaptersKt.setExpertiseGroupImage(this.imgExpertiseGroup, dataImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountTherapist, txtCountTherapistGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataCountCharSequenceTeraphistInt);
            // setExpertiseName receives the whole ExpertiseGroup, which may be null, not one of
            // its fields.
            net.miridex.medical.di.BindingAdaptersKt.setExpertiseName(this.txtName, Data);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
