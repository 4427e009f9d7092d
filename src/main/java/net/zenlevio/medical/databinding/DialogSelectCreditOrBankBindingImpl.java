/*
 * Fills the credit-or-bank dialog title from a Booking. setData stores the booking, sets bit 0x1
 * in mDirtyFlags and requests a rebind, and executeBindings formats the payable price into a
 * string resource for txtPayableDialogTitle. invalidateAll sets bit 0x2, so either the data bit or
 * the invalidate-all bit (mask 0x3) triggers the update. Every other view is located by id only
 * and receives nothing from the binding.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.model.Booking;

public class DialogSelectCreditOrBankBindingImpl extends DialogSelectCreditOrBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold id-only views; slot 0 is the root and slot 1 is the title text view,
        // and mapBindings fills both from binding tags.
        sViewsWithIds.put(R.id.btnSelectFromCredit, 2);
        sViewsWithIds.put(R.id.shapeableImageView, 3);
        sViewsWithIds.put(R.id.creditbtnbg, 4);
        sViewsWithIds.put(R.id.btnOnSelectFromBank, 5);
        sViewsWithIds.put(R.id.shapeableImageViewBank, 6);
        sViewsWithIds.put(R.id.bankbtnbg, 7);
        sViewsWithIds.put(R.id.txtUserCurrentCredit, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectCreditOrBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectCreditOrBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPayableDialogTitle.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 bit so the title is formatted on the first pass, even before setData
        // is called.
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
        // A non-Booking value for BR.data throws ClassCastException; any other id returns false.
        if (BR.data == variableId) {
            setData((Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Booking Data) {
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
        java.lang.String RootPayableAmountInPersianDialogAndDataPayablePriceJavaLangObjectInt0 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setData during this pass sets a
            // new bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Booking data = mData;
        int dataPayablePrice = 0;
        java.lang.Object dataPayablePriceJavaLangObjectInt0 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null booking the price stays 0, so the title is still built, from
                // Tools.Currency.rial(0).
                if (data != null) {
                    // read data.payablePrice()
                    dataPayablePrice = data.payablePrice();
                }


                // read net.miridex.medical.core.Tools.Currency.rial(data.payablePrice())
                dataPayablePriceJavaLangObjectInt0 = net.miridex.medical.core.Tools.Currency.rial(dataPayablePrice);


                // read @string/payable_amount_in_dialog
                RootPayableAmountInPersianDialogAndDataPayablePriceJavaLangObjectInt0 = txtPayableDialogTitle.getResources().getString(R.string.payable_amount_in_dialog, dataPayablePriceJavaLangObjectInt0);
        }
        // Written under the same 0x3 mask as the computation, so the text view is never set from
        // the null initial value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayableDialogTitle, RootPayableAmountInPersianDialogAndDataPayablePriceJavaLangObjectInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
