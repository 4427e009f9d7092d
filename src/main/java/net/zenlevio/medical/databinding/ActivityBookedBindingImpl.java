/*
 * Concrete binding for activity_booked. The constructor maps the hierarchy into 15 slots, wires
 * the two included layouts as contained bindings and invalidates everything. The setters for
 * searchHint and toolbarViewModel each set a dirty bit and request a rebind. executeBindings then
 * copies and clears the bits, pushes the hint into the search include and the view model into the
 * toolbar include, and runs both includes' own bindings.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityBookedBindingImpl extends ActivityBookedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayoutCompat, holds view_toolbar_back in slot 5 and view_search in
        // slot 6, out of 15 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back", "view_search"},
            new int[] {5, 6},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back, net.zenlevio.medical.R.layout.view_search});
        // Maps view ids to slot numbers in the array that mapBindings fills; slots 0 and 1 are the
        // root and the tagged container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoading, 2);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResult, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieve, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.toggleButton, 7);
        sViewsWithIds.put(net.zenlevio.medical.R.id.all, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.reserved, 9);
        sViewsWithIds.put(net.zenlevio.medical.R.id.done, 10);
        sViewsWithIds.put(net.zenlevio.medical.R.id.canceled, 11);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclList, 13);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityBookedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBookedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the search and toolbar includes are observed as fields 0 and 1, the
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (bindings[4] != null) ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((android.view.View) bindings[3]) : null
            , (net.zenlevio.medical.databinding.ViewSearchBinding) bindings[6]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            );
        // Registers each include as an observed field, so that its changes reach onFieldChange.
        setContainedBinding(this.layoutSearch);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit: both masks in executeBindings include it, so the
                // first pass pushes both the hint and the view model, since 0x10 & 0x14 = 0x10 and
                // 0x10 & 0x18 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own views rebind in the same pass.
        layoutToolbar.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchHint == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            // Unknown ids leave variableSet false, telling the caller that the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            // Bit 0x4 passes only the 0x14 mask: 0x4 & 0x14 = 0x4 while 0x4 & 0x18 = 0, so only
            // the hint is pushed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 mask, so only the toolbar gets the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData in the includes is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding for rebinding; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((net.zenlevio.medical.databinding.ViewSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(net.zenlevio.medical.databinding.ViewSearchBinding LayoutSearch, int fieldId) {
        // Only a whole-object change, BR._all, is counted; the bit makes hasPendingBindings report
        // true.
        if (fieldId == net.zenlevio.medical.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        if (fieldId == net.zenlevio.medical.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter called during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHint = mSearchHint;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutSearch.setHint(searchHint);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs after the variables are handed over, so each include binds with the values just
        // set.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): searchHint
        flag 3 (0x8L): toolbarViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
