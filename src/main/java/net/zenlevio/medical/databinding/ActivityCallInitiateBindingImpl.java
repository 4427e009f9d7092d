/*
 * Connects the call screen's views (two WebRTC renderers, the card at slot 3, the camera, mic,
 * video and end-call buttons, and the message and timer texts) to the fields of its parent
 * binding. No bindable variables are involved. The static id table tells mapBindings which array
 * slot each view goes into, and the constructor casts those slots in parent-constructor order. A
 * binding pass only clears the dirty flag because no expression is evaluated.
 */
package net.zenlevio.medical.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

public class ActivityCallInitiateBindingImpl extends ActivityCallInitiateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 9 are the views with ids, which is why mapBindings at
        // the constructor gets an array size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_view_render, 1);
        sViewsWithIds.put(R.id.local_view_render, 2);
        sViewsWithIds.put(R.id.keysLayout, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
        sViewsWithIds.put(R.id.btnCamera, 5);
        sViewsWithIds.put(R.id.btnMic, 6);
        sViewsWithIds.put(R.id.btnVideo, 7);
        sViewsWithIds.put(R.id.txtTimer, 8);
        sViewsWithIds.put(R.id.btnEndCall, 9);
    }

    public ActivityCallInitiateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCallInitiateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. The casts follow the parent's
        // parameter order, not slot order; for example, bindings[5] is btnCamera according to the
        // table above.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the tag that mapBindings read to put the root into slot 0.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a rebind so that a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag, meaning that everything is invalid.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
