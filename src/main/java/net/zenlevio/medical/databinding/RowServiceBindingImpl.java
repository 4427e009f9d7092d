/*
 * Binds one service row: a Service supplies the type icon, title, duration text and price, and a
 * missing price shows as empty text. setData stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits and updates all four views whenever bit 0x1 or
 * the full-rebind bit 0x2 is set. No view here gets a click callback, so the binding only pushes
 * data into views.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowServiceBindingImpl extends RowServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are located by id; every slot in the bindings array comes from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept privately in this subclass, since the base class exposes no price field.
     */
    @NonNull
    private final android.widget.TextView txtPrice;

    public RowServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the icon, 2 the title, 3 the duration and 4 the
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgMenuIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPrice = (android.widget.TextView) bindings[4];
        this.txtPrice.setTag(null);
        this.txtDuration.setTag(null);
        this.txtServiceTitle.setTag("MQ");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it falls inside the 0x3 mask, so the first pass
                // fills every view.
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
        // Only the data id is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Service Data) {
        this.mData = Data;
        synchronized(this) {
            // One bit is enough, because all four views depend on data and share the 0x3 mask.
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
            // Takes and clears the flags under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // txtDuration.getResources().getString(R.string.duration, data.duration)
        java.lang.String txtDurationGetResourcesGetStringRDurationDataDuration = null;
        // Tools.Currency.rial(data.servicePrice)
        java.lang.String dataServicePriceRial = null;
        // data
        net.miridex.medical.model.Service data = mData;
        // data.servicePrice == null
        boolean dataServicePriceNull = false;
        // data.servicePrice
        java.lang.Number dataServicePrice = null;
        // data.serviceTypeId
        int dataServiceTypeId = 0;
        // data.serviceTitle
        java.lang.String dataServiceTitle = null;
        // data.duration
        java.lang.Integer dataDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no Service, the type id stays 0, the texts stay null and the price counts
                // as missing.
                if (data != null) {
                    // read data.serviceTypeId
                    dataServiceTypeId = data.getServiceTypeId();
                    // read data.serviceTitle
                    dataServiceTitle = data.getServiceTitle();
                    // read data.servicePrice
                    dataServicePrice = data.getServicePrice();
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read data.servicePrice == null
                dataServicePriceNull = dataServicePrice == null;
                // read txtDuration.getResources().getString(R.string.duration, data.duration)
                txtDurationGetResourcesGetStringRDurationDataDuration = txtDuration.getResources().getString(R.string.duration, dataDuration);
            // Picks the price branch on the local copy: 0x4 when a price exists and 0x8 when it
            // doesn't, so rial below only ever runs on a non-null price.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataServicePriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a price of 150000 sets 0x4 and shows rial(150000); a null price sets 0x8, skips
        // this block and leaves the price text empty.
        if ((dirtyFlags & 0x4L) != 0) {



                // read net.miridex.medical.core.Tools.Currency.rial(data.servicePrice)
                dataServicePriceRial = net.miridex.medical.core.Tools.Currency.rial(dataServicePrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The app's adapter picks the icon from the numeric service type id, which is 0 when
            // data is null.
            net.miridex.medical.di.BindingAdaptersKt.setServiceTypeImage(this.imgMenuIcon, dataServiceTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, dataServicePriceNull ? ("") : (dataServicePriceRial));
            // Duration is formatted through the R.string.duration resource with the Integer
            // argument as read, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, txtDurationGetResourcesGetStringRDurationDataDuration);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtServiceTitle, dataServiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.servicePrice == null ? "" : Tools.Currency.rial(data.servicePrice)
        flag 3 (0x8L): data.servicePrice == null ? "" : Tools.Currency.rial(data.servicePrice)
    flag mapping end*/
}
