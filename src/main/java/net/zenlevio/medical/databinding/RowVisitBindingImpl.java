/*
 * Binds a Service into a visit row: the service type id picks the icon, the title is shown through
 * setTranslatedText, the price is formatted by Tools.Currency.rial, and the whole row is hidden
 * when no Service is set. setService and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings swaps the low bits out, reads the Service, works out
 * each conditional value, and records in its local copy of the flags which branch each condition
 * took. It then writes the four view properties together. A null price or a null title becomes an
 * empty string instead of null. The constructor ends with invalidateAll, so a row bound before any
 * Service arrives is hidden.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class RowVisitBindingImpl extends RowVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3
        // the private price text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must stay in the same order as the icon and title parameters of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgMenuIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // All mapped views have their binding tags cleared before the root is tagged with this
        // binding.
        this.mboundView3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value with only the invalidate-all
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the start value before the first bind, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding's variable id is service, so the data id is rejected here and returns
        // false.
        if (BR.service == variableId) {
            setService((net.miridex.medical.model.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable net.miridex.medical.model.Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the service property are notified before the rebind is requested.
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside Service are observed, so only setService or invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Number dataServicePrice = null;
        boolean jDataServicePriceIsEmpty1 = false;
        int dataServiceTypeId = 0;
        java.lang.String dataServiceTitle = null;
        boolean jDataServiceTitleIsEmpty2 = false;
        java.lang.String stringUtilGetPriceServicePrice = null;
        java.lang.String jDataServicePriceIsEmptyDataServicePrice2 = null;
        int viewVisibleDataNotNullViewGONEViewVISIBLE1 = 0;
        java.lang.String jDataServiceTitleIsEmptyDataServiceTitle2 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only this local copy later receives the 0x4 to 0x80 branch bits, so the stored flags
            // stay limited to the two trigger bits.
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Service Service = mService;
        // This flag holds whether a Service is set, and it drives both the visibility and the
        // branch bit below.
        boolean data2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Service, the price and title stay null and the type id stays 0.
                if (Service != null) {
                    // read service.servicePrice
                    dataServicePrice = Service.getServicePrice();
                    // read service.serviceTypeId
                    dataServiceTypeId = Service.getServiceTypeId();
                    // read service.serviceTitle
                    dataServiceTitle = Service.getServiceTitle();
                }


                // read service != null
                data2 = (Service) != (null);
            // This records the visibility branch: 0x80 when a Service is present and 0x40 when it
            // is absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(data2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read service.servicePrice == null
                jDataServicePriceIsEmpty1 = (dataServicePrice) == (null);
                // read service.serviceTitle == null
                jDataServiceTitleIsEmpty2 = (dataServiceTitle) == (null);
            // read service != null ? View.VISIBLE : View.GONE
            viewVisibleDataNotNullViewGONEViewVISIBLE1 = data2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // This records the price branch: 0x20 for a null price and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(jDataServicePriceIsEmpty1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // This records the title branch: 0x8 for a null title and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(jDataServiceTitleIsEmpty2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Both conditional strings are resolved here, so rial is never called with a null price.
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, a Service whose price is null shows an empty price text. A non-null
                // price is shown as whatever rial returns for it.
                if (jDataServicePriceIsEmpty1) {
                    // read service.servicePrice == null ? "" : Tools.Currency.rial(service.servicePrice)
                    jDataServicePriceIsEmptyDataServicePrice2 = "";
                }
                else {

                    // read Tools.Currency.rial(service.servicePrice)
                    stringUtilGetPriceServicePrice = net.miridex.medical.core.Tools.Currency.rial(dataServicePrice);
                    // read service.servicePrice == null ? "" : Tools.Currency.rial(service.servicePrice)
                    jDataServicePriceIsEmptyDataServicePrice2 = stringUtilGetPriceServicePrice;
                }
                // A null title becomes an empty string before it reaches setTranslatedText.
                if (jDataServiceTitleIsEmpty2) {
                    // read service.serviceTitle == null ? "" : service.serviceTitle
                    jDataServiceTitleIsEmptyDataServiceTitle2 = "";
                }
                else {

                    // read service.serviceTitle == null ? "" : service.serviceTitle
                    jDataServiceTitleIsEmptyDataServiceTitle2 = dataServiceTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a Service, setServiceTypeImage receives a type id of 0.
            net.miridex.medical.di.BindingAdaptersKt.setServiceTypeImage(this.imgMenuIcon, dataServiceTypeId);
            // The whole row is GONE when no Service is set and VISIBLE otherwise.
            this.mboundView0.setVisibility(viewVisibleDataNotNullViewGONEViewVISIBLE1);
            // The price goes into the private slot-3 text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jDataServicePriceIsEmptyDataServicePrice2);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtTitle, jDataServiceTitleIsEmptyDataServiceTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
        flag 2 (0x4L): service.serviceTitle == null ? "" : service.serviceTitle
        flag 3 (0x8L): service.serviceTitle == null ? "" : service.serviceTitle
        flag 4 (0x10L): service.servicePrice == null ? "" : Tools.Currency.rial(service.servicePrice)
        flag 5 (0x20L): service.servicePrice == null ? "" : Tools.Currency.rial(service.servicePrice)
        flag 6 (0x40L): service != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): service != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
