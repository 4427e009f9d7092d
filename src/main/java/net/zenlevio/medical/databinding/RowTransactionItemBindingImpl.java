/*
 * Fills a transaction row from a Transaction: the time, the date and the description (through
 * setTranslatedText), plus an amount formatted by Tools.Currency.rial whose text color is a color
 * resource taken from the Transaction. setData and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings swaps those bits out and, if the data bit or
 * the invalidate bit is set, reads every field and then writes all five view properties in one
 * batch. The constructor finishes with invalidateAll, so the row is bound once even before any
 * Transaction is set.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class RowTransactionItemBindingImpl extends RowTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root ConstraintLayout and 1 to 4 are the tagged text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 4 is the time view, 2 the description, 3 the date
        // and 1 the amount. Reordering either side would put text into the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Every mapped view has its binding tag cleared, and the root is then tagged with this
        // binding.
        this.appCompatTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmountDescription.setTag(null);
        this.txtDate.setTag(null);
        this.txtPriceAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the invalidate-all bit 0x2 replaces the all-ones start value.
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
        // Only the data id is handled. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Transaction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on data are notified, and the views update later in executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside Transaction are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataCreditColor = 0;
        int dataCredit = 0;
        java.lang.String dataPersianDate = null;
        java.lang.String dataTime = null;
        int colorRoot = 0;
        java.lang.String dataDescription = null;
        java.lang.String stringUtilGetPriceCreditDataCredit = null;
        synchronized(this) {
            // Taking and clearing the bits atomically keeps a setData that arrives during the pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Transaction Data = mData;


        // Either the data bit or the invalidate bit triggers a full re-read. With only a single
        // variable, there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Transaction the strings stay null, and credit and creditColor stay
                // 0.
                if (Data != null) {
                    // read data.creditColor
                    dataCreditColor = Data.getCreditColor();
                    // read data.time
                    dataTime = Data.getTime();
                    // read data.description
                    dataDescription = Data.getDescription();
                    // read data.persianDate
                    dataPersianDate = Data.getPersianDate();
                    // read data.credit
                    dataCredit = Data.getCredit();
                }


                // read Tools.Currency.rial(data.credit)
                stringUtilGetPriceCreditDataCredit = net.miridex.medical.core.Tools.Currency.rial(dataCredit);
                // creditColor is treated as a color resource id and resolved against the root
                // view's context. With no Transaction set, 0 is passed here and rial receives a
                // credit of 0.
                colorRoot = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataCreditColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The time, date and amount go through TextViewBindingAdapter.setText, while the
            // description goes through setTranslatedText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, dataTime);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtAmountDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, dataPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceAmount, stringUtilGetPriceCreditDataCredit);
            // The resolved color is applied only to the amount view.
            this.txtPriceAmount.setTextColor(colorRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
