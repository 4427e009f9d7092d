/*
 * Fills the transaction dialog from one Transaction. setData stores the value, sets dirty bit 0
 * and requests a rebind. executeBindings later reads the time, description, Persian date, credit
 * and credit color and writes them into four text views. invalidateAll sets bit 1, and either bit
 * leads to a full rewrite, because there is no per-field tracking. Every access to mDirtyFlags is
 * inside synchronized(this), so the read-and-clear in executeBindings and the updates from the
 * setters do not interleave.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class DialogShowTransactionBindingImpl extends DialogShowTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.imgTransaction, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public DialogShowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogShowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.divider.MaterialDivider) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Removes the tags that mapBindings read to locate the root and the four bound text views;
        // the image and the divider are not touched.
        this.appCompatTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAmountDescription.setTag(null);
        this.txtDate.setTag(null);
        this.txtPriceAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (value 2) and drops any pending bit 0; both fall under the 0x3
                // mask, so the next executeBindings does the same work either way.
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
        // BR.data is the only variable id here. Any other id returns false, so the caller knows it was
        // not taken.
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable net.miridex.medical.model.Transaction Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now, so several setData calls before the
        // next pass lead to one rewrite.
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
            // Copies and clears the flags under the lock, then works on the copy outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        net.miridex.medical.model.Transaction data = mData;
        java.lang.String dataDescription = null;
        java.lang.String dataPersianDateCreditCredit = null;
        int dataCreditColor = 0;
        java.lang.String dataPersianDate = null;
        int dataCredit = 0;

        // The mask 0x3 covers data (0x1) and invalidateAll (0x2); when the flags are 0, no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.persianDate
                    dataPersianDate = data.getPersianDate();
                    // read data.credit
                    dataCredit = data.getCredit();
                    // read data.creditColor
                    dataCreditColor = data.getCreditColor();
                }

                // resolve the credit color resource to a color value
                dataCreditColor = data != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataCreditColor) : 0;
                // read Tools.Currency.rial(data.credit)
                dataPersianDateCreditCredit = net.miridex.medical.core.Tools.Currency.rial(dataCredit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, dataTime);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtAmountDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceAmount, dataPersianDateCreditCredit);
            this.txtPriceAmount.setTextColor(dataCreditColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
