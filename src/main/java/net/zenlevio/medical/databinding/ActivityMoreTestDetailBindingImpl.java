/*
 * Binds the test-detail screen: it places the layout's views into typed fields, copies a test's
 * type name and description into two text views, and passes a view model to the included
 * back-toolbar. Each setter, and setVariable by id, stores a value, sets a dirty bit and requests
 * a rebind. executeBindings later snapshots and clears those bits, then updates only the views
 * whose bits are set. The included toolbar binding is observed as local field 0, and its pending
 * state, lifecycle owner and rebinds are driven from here.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityMoreTestDetailBindingImpl extends ActivityMoreTestDetailBinding {

    /**
     * Slot 1 holds a single include of view_toolbar_back, and that include's binding lands in slot
     * 7. The 20 is the total slot count, and mapBindings receives the same count again.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {7},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        // Maps view ids to slots. Each slot number must match the cast at that index in the
        // private constructor: enlargedImage goes to slot 18, for example, and is passed as the
        // FrameLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoadingHealth, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResultHealth, 5);
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieveHealth, 6);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.clMain, 9);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtTitleFile, 10);
        sViewsWithIds.put(net.zenlevio.medical.R.id.ivTestImage, 11);
        sViewsWithIds.put(net.zenlevio.medical.R.id.ivTestFileCard, 12);
        sViewsWithIds.put(net.zenlevio.medical.R.id.ivTestFile, 13);
        sViewsWithIds.put(net.zenlevio.medical.R.id.ivTestFileDownloadBg, 14);
        sViewsWithIds.put(net.zenlevio.medical.R.id.ivTestFileDownload, 15);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtNoTestFile, 16);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtTitleDescription, 17);
        sViewsWithIds.put(net.zenlevio.medical.R.id.enlargedImage, 18);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 1 need no id entry in the table above. Slot 1, the LinearLayoutCompat, is the
     * view that holds the toolbar include.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Walks the inflated tree into a 20-entry array, placing views by the tables above and binding
     * the include. It then hands the array to the private constructor.
     */
    public ActivityMoreTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, which reserves field 0 for the toolbar binding. Slots 4
     * to 6 are wrapped by their own bind calls only when a view is present; otherwise null is
     * passed.
     */
    private ActivityMoreTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (bindings[6] != null) ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[4] != null) ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((android.view.View) bindings[5]) : null
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registers the toolbar binding as local field 0 so that its changes reach onFieldChange.
        // This relies on super having already assigned layoutToolbar.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view. The same is done for
        // the other tagged views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        this.txtDescription.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // Starts from the full-refresh bit, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in, because that full-refresh bit is part
     * of both masks in executeBindings. It also invalidates the toolbar before a single rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here, or while the toolbar binding still has
     * pending work of its own.
     */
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

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.TestDetail) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the test first, then sets bit 0x2 under the lock. It then notifies BR.data listeners
     * and schedules a rebind that reads mData.
     */
    public void setData(@Nullable net.miridex.medical.model.TestDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setData, using bit 0x4. The toolbar receives the model only on the
     * next executeBindings.
     */
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that the toolbar binding observes under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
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
        // Reads and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.TestDetail data = mData;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String dataTestTypeName = null;
        java.lang.String dataDescription = null;

        // 0xa covers data (0x2) plus full refresh (0x8). After setData alone, 0x2 & 0xa = 0x2, so
        // both texts update, while 0x2 & 0xc = 0, so the toolbar is skipped. With a null test,
        // both strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.testTypeName
                    dataTestTypeName = data.getTestTypeName();
                    // read data.Description
                    dataDescription = data.getDescription();
                }
        }
        // 0xc covers toolbarViewModel (0x4) plus full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applies the strings read above through the project's adapter; both are null when no
            // test is set.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDescription, dataDescription);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtTitle, dataTestTypeName);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
