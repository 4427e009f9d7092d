/*
 * Loads a Banner's url into the slider image by calling setSliderImage, driven by a dirty-flag
 * bitmask that the setters and the rebind pass share. setData and invalidateAll set bits under the
 * instance lock and then request a rebind. executeBindings later copies and clears those bits, and
 * reapplies the image whenever the data bit or the invalidate bit is set. The constructor maps the
 * views, clears their tags and calls invalidateAll last, so the first rebind runs even when no
 * Banner has been set.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class RowSliderBannerBindingImpl extends RowSliderBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSliderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a two-slot array, with slot 0 holding the root
        // ConstraintLayout and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSliderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags that mapBindings matched on stops them being matched again. setRootTag
        // then tags the root with this binding so it can be found from the view.
        this.imgSliderBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment replaces the all-ones start
                // value, so after this call exactly one bit is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first rebind the flags are still all ones, so this reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable id is handled. Any other id leaves the state unchanged and
        // returns false.
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Banner Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the data property are told it changed, and the image update waits for the
        // next executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a Banner does not trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setData that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Banner Data = mData;
        java.lang.String dataUrl = null;

        // The 0x3 mask covers both the data bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the url is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.url
                    dataUrl = Data.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null Banner, dataUrl stays null and null is what setSliderImage receives.
            net.miridex.medical.di.BindingAdaptersKt.setSliderImage(this.imgSliderBanner, dataUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
