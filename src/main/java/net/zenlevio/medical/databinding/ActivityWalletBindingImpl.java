/*
 * Maps the inflated wallet views once, then keeps two inputs in sync with them: a nullable Integer
 * credit shown as text in txtCredit, and a toolbar view model forwarded into the included toolbar
 * binding. Setters store the value, set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the mask and recomputes only what the set bits cover. Bit 0x8
 * is the full-refresh bit that invalidateAll sets, and it is part of both tests, so the first pass
 * after construction writes the credit text and the view model together.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the toolbar include inside slot 1 goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {6},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        // Slot 2, txtCredit, is absent from this table because it is found through its binding tag
        // and written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoading, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResult, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieve, 5);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutCredit, 7);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtResumeTitle, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnIncreaseCredit, 9);
        sViewsWithIds.put(net.zenlevio.medical.R.id.separator, 10);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclList, 12);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 14-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: for example bindings[10]
        // is the separator FrameLayout and bindings[13] the side menu container.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[5] != null) ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((android.view.View) bindings[4]) : null
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // txtCredit was found by its binding tag, so that tag is cleared like those of the two
        // root-level views.
        this.txtCredit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x8 & 0xa and 0x8 & 0xc are both nonzero, so the next pass rebuilds the
                // credit text and updates the toolbar.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value must be an Integer or null; any other type throws ClassCastException at the
        // cast.
        if (BR.credit == variableId) {
            setCredit((java.lang.Integer) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCredit(@Nullable java.lang.Integer Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            // Bit 0x2 is credit and is tested only by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 is the view model and is tested only by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets bit 0x1, and neither mask includes it, so a toolbar change alone
        // recomputes neither output here.
        if (fieldId == net.zenlevio.medical.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together so updates arriving during the pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so both uses in this pass see the same values.
        java.lang.Integer credit = mCredit;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String creditText = null;

        // Example: setCredit alone leaves 0x2; 0x2 & 0xa = 0x2, so the text is rebuilt, while 0x2
        // & 0xc = 0 skips the toolbar. A null credit is passed to rial unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

                // read Tools.Currency.rial(credit)
                creditText = net.miridex.medical.core.Tools.Currency.rial(credit);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Tested again instead of being merged with the first block; both use the same mask, so
        // creditText is written only when it was computed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCredit, creditText);
        }
        // The child applies its own pending bindings on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): credit
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
