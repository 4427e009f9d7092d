/*
 * Finds every view of the inflated tree once through mapBindings, hands the views to the parent
 * constructor, and keeps the toolbar view model pushed into the included toolbar binding. A bit
 * mask in mDirtyFlags records what changed. Setters and child-change callbacks set bits under the
 * object lock, and requestRebind schedules a pass. executeBindings then takes and clears the mask
 * and applies only the parts whose bits were set. The toolbar binding is registered as a contained
 * child, so invalidation, pending checks, the lifecycle owner and binding passes are all forwarded
 * to it.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityShowDoctorCommentsBindingImpl extends ActivityShowDoctorCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array; slot 1, the LinearLayoutCompat, contains one include,
        // view_toolbar_back, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {5},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        // Maps view ids to slots for views found by id; slots 0 and 1 are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoadingHealth, 2);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResultHealth, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieveHealth, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclList, 7);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityShowDoctorCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 9-element array indexed as in the static
        // tables; the private constructor only casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShowDoctorCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, field 0 being the toolbar binding handled in
        // onFieldChange; the loading, no-result and failed views are wrapped with their own bind
        // calls and become null when the slot is empty.
        super(bindingComponent, root, 1
            , (bindings[4] != null) ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((android.view.View) bindings[3]) : null
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Registers the toolbar binding as a child so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for lookup, now that the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every binding, since a fresh binding has applied nothing
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and because
                // executeBindings tests 0x6, the next pass sets the toolbar view model even if it
                // is still null.
                mDirtyFlags = 0x4L;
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
        // Pending work in the child counts, so a caller waiting on bindings also waits on the
        // toolbar.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; the field is assigned before the flag is set and the
            // rebind requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so LiveData expressions inside the toolbar layout observe with the same
        // owner.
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
        // Only a whole-object change (BR._all) sets bit 0x1; specific property ids return false.
        // Bit 0x1 is outside the 0x6 mask, so it does not reassign the view model.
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
            // Snapshot and clear under the lock so a setter called during the pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // Example: after setToolbarViewModel the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // model is pushed; a toolbar-only change gives 0x1, which skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs the child's own pending bindings whatever this binding's flags were.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
