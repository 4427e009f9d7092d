/*
 * Binds the select-medical-center screen's view tree to a ToolbarViewModel and a search hint
 * string, and hands both to the included toolbar and search layouts. The public constructor maps
 * the inflated tree into an 11-slot array, passes the typed views to the abstract base, and then
 * calls invalidateAll so the first pass pushes both values. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the object
 * lock and calls only the child setters whose masks match. The two included bindings are observed
 * as local fields 0 and 1.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivitySelectMedicalCenterBindingImpl extends ActivitySelectMedicalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar and search includes, whose bindings go into slots 6 and 7. The
        // 11 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"view_toolbar_back", "view_search"},
            new int[] {6, 7},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back,
                net.zenlevio.medical.R.layout.view_search});
        // The id table covers slots 3, 4, 5, 8, 9 and 10. With the includes in 6 and 7 and the
        // three views in 0 to 2, all 11 slots are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoading, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResult, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieve, 5);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclMedicalCenter, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivitySelectMedicalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose view the layout lacks stay null in the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMedicalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, for search and toolbar. The three state panels get their own
        // bind call and are null when their slot is empty. Slots 6 and 7 already hold bindings
        // built from the include table.
        super(bindingComponent, root, 2
            , bindings[5] != null ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((View) bindings[5]) : null
            , bindings[3] != null ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((View) bindings[4]) : null
            , (net.zenlevio.medical.databinding.ViewSearchBinding) bindings[7]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Makes this binding the container of both includes, so their rebind requests are routed
        // through it.
        setContainedBinding(this.layoutSearch);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root layout; the views in slots 1 and 2 are handled the
        // same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Starts dirty so both variables are pushed on the first pass, even if they are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x10 is covered by both masks in
                // executeBindings and makes any single bit redundant.
                mDirtyFlags = 0x10L;
        }
        // The includes are reset as well, so their views refresh on the same pass.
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
        // The result is true if either child still has work, even when this binding's own flags
        // are clear.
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
        // Unknown variable ids leave variableSet false and nothing changes. A wrong-typed value
        // for a known id throws on the cast.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.searchHint == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Only the 0x14 mask sees 0x4, so the search hint is not re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            // For setSearchHint alone, 0x8 & 0x18 = 0x8 applies the hint and 0x8 & 0x14 = 0 skips
            // the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchHint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share the owner given to this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the search binding and 1 is the toolbar binding. Other ids return false
        // and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((net.zenlevio.medical.databinding.ViewSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(net.zenlevio.medical.databinding.ViewSearchBinding LayoutSearch, int fieldId) {
        // Only field id 0 counts. Bits 0x1 and 0x2 are not tested by any mask, so they only keep
        // hasPendingBindings true until the next pass resets them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing in one locked step means a setter that races this pass leaves its
        // bit for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock; a later change is picked up by that following
        // pass.
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String searchHint = mSearchHint;

        // Matches either the invalidate-all bit 0x10 or the searchHint bit 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutSearch.setHint(searchHint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // The includes execute after receiving the new values, so the hint and view model show in
        // this pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): searchHint
        flag 4 (0x10L): null
    flag mapping end*/
}
