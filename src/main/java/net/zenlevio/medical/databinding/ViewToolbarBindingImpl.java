/*
 * Binds the main toolbar: the view model's title goes to one private text view, and the credit,
 * formatted by Tools.Currency.rial, goes to another. Bits 0x1 (credit), 0x2 (view model) and 0x4
 * (full invalidation) let executeBindings redo only the part that changed. Each setter stores its
 * value, raises its bit, notifies observers and schedules a rebind. The pass then snapshots and
 * clears the flags under the lock.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The menu icon is the only view found by id, into slot 1. The two text views come from
        // slots 2 and 3 through layout tags, and the root is in slot 0.
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnMenu, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root, the menu icon and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the title view and slot 3 the credit view, matching the masks used in
        // executeBindings.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. It is part of both masks, 0x5 and 0x6, so the first pass
                // fills in both texts.
                mDirtyFlags = 0x4L;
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
        // Picks the setter by variable id. An id this layout lacks returns false and changes
        // nothing.
        if (BR.credit == variableId) {
            setCredit((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Credit changes raise only 0x1. The pass then rebuilds the credit text but leaves the title
     * as it is.
     */
    public void setCredit(@Nullable java.lang.Integer Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }
    /**
     * View-model changes raise only 0x2. The pass then reads the title again but leaves the credit
     * text alone.
     */
    public void setViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copies and zeroes the flags in one locked step, so a setter running during the pass
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer credit = mCredit;
        net.miridex.medical.ui.home.ToolbarViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String creditText = null;

        // Mask 0x5 is credit or full invalidation. Example: flags 0x1 give 0x1 & 0x5 = 1, so the
        // credit text is rebuilt, while 0x1 & 0x6 = 0 skips the title. The credit is passed to
        // rial even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Tools.Currency.rial(credit)
                creditText = net.miridex.medical.core.Tools.Currency.rial(credit);
        }
        // Mask 0x6 is view model or full invalidation. If no view model is set, the title stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The title view changes only under the same mask that recomputed the title, so a
            // credit-only pass leaves it alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The credit view takes whatever string rial returned for the current credit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
