/*
 * Concrete binding for the next-screening card. It maps five slots and writes exactly one value:
 * the screening test name, sent to the text view in slot 1 through setTranslatedText. The three
 * public views, in slots 2 to 4, are found by id and left alone here. setScreeningBooking sets bit
 * 0x1 and invalidateAll sets 0x2; executeBindings snapshots and clears the mask, and when it
 * intersects 0x3 it rereads the name.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ViewNextScreeningBindingImpl extends ViewNextScreeningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions, so mapBindings locates them by id into
        // slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnNextScreening, 2);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtScreeningWebpage, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.imgRedirectIcon, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ViewNextScreeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover index 0 for the root, 1 for the bound text and 2 to 4 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNextScreeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (slot 2, then 4, then 3) and not the
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Slot 1 is private because it is driven only by the binding, not by callers.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and lies inside the 0x3 mask.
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
        // Only screeningBooking is recognised; other ids return false.
        if (BR.screeningBooking == variableId) {
            setScreeningBooking((net.miridex.medical.model.ScreeningBooking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the booking, sets bit 0x1, notifies listeners of BR.screeningBooking, then requests a
     * rebind.
     */
    public void setScreeningBooking(@Nullable net.miridex.medical.model.ScreeningBooking ScreeningBooking) {
        this.mScreeningBooking = ScreeningBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.screeningBooking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask under one lock, so a concurrent setter sets its bit for the
        // next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.ScreeningBooking screeningBooking = mScreeningBooking;
        java.lang.String screeningBookingScreeningTestName = null;

        // Both the variable bit and the invalidate bit lead to the same single read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null booking leaves the name null, and that null is passed to the adapter as
                // the text.
                if (screeningBooking != null) {
                    // read screeningBooking.ScreeningTestName
                    screeningBookingScreeningTestName = screeningBooking.getScreeningTestName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes through the app's setTranslatedText adapter, not directly through
            // TextView.setText.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.mboundView1, screeningBookingScreeningTestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screeningBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
