/*
 * Concrete binding for activity_call_connected. The constructor maps the hierarchy into 10 slots,
 * with the root in slot 0 and the nine id-bearing views in slots 1 to 9, and passes them to the
 * superclass. With no variables and no observed fields, the dirty flag only records that a first
 * pass is due, and executeBindings just clears it.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCallConnectedBindingImpl extends ActivityCallConnectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only view ids are looked up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.remote_view_render, 1);
        sViewsWithIds.put(net.zenlevio.medical.R.id.local_view_render, 2);
        sViewsWithIds.put(net.zenlevio.medical.R.id.keysLayout, 3);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtMessage, 4);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnCamera, 5);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnMic, 6);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnVideo, 7);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtTimer, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnEndCall, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCallConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCallConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, as there is nothing separate to rebind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into views; clearing the bits makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
