/*
 * Implements the view_health_item binding with a bit mask of dirty flags. Each setter stores its
 * value, sets its bit under a lock, notifies property listeners and requests a rebind.
 * executeBindings later copies and clears the mask, then pushes only the changed values into the
 * views. Bit 0x1 is icon, 0x2 title, 0x4 isDisabled, and 0x8 marks a full invalidation. The mask
 * field starts with every bit set, but construction replaces it with 0x8. isDisabled drives both
 * the foreground of the inner ConstraintLayout and the visibility of mboundView4, title fills
 * mboundView3, and icon fills imgBloodType.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class ViewHealthItemBindingImpl extends ViewHealthItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 7 of the bindings array. Slots 0 to 4 hold views
        // carrying binding tags, so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(R.id.txtValue, 6);
        sViewsWithIds.put(R.id.txtValueUnit, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ViewHealthItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: one slot per tagged view and per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHealthItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that were used to locate views during mapping. setRootTag then stores
        // this binding on the root view.
        this.imgBloodType.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ends construction by marking everything dirty, so the first bind writes all three
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every test in executeBindings includes that
                // bit (0xc, 0x9, 0xa), so all three values get pushed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means values were set or invalidated but not yet applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids route generic setVariable calls to the typed setters. An unknown id changes
        // nothing and returns false, and an object of the wrong type throws ClassCastException
        // from the cast.
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isDisabled == variableId) {
            setIsDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings uses to read and clear the
            // mask. A change made during a bind therefore stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 marks title as changed. executeBindings tests it through 0xa together with the
            // full-invalidation bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsDisabled(@Nullable Boolean IsDisabled) {
        this.mIsDisabled = IsDisabled;
        synchronized(this) {
            // 0x4 marks isDisabled as changed. The 0xc tests in executeBindings pick it up for
            // both the foreground and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDisabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked: the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so setters that run during this
            // bind raise bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        java.lang.Boolean isDisabled = mIsDisabled;

        boolean isDiasbled = false;
        int isDisabledViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgNotDisabledMboundView1AndroidDrawableBgDisabled = null;

        // Example: isDisabled true gives VISIBLE for mboundView4 and the bg_disabled foreground.
        // False or null gives GONE and bg_not_disabled, because safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read isDisabled
                    isDiasbled = androidx.databinding.ViewDataBinding.safeUnbox(isDisabled);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isDiasbled) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                        // read isDisabled ? View.VISIBLE : View.GONE
                        isDisabledViewVISIBLEViewGONE = ((isDiasbled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read isDisabled ? @drawable/bg_disabled : @drawable/bg_not_disabled
                        mboundView1AndroidDrawableBgNotDisabledMboundView1AndroidDrawableBgDisabled = ((isDiasbled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_not_disabled)));
        }
        // Runs when icon changed (0x1) or on full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBloodType, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setForeground on a plain View is only available from API 23. Older builds skip the
            // foreground but still update the visibility below.
            if (getBuildSdkInt() >= 23) {
                this.mboundView1.setForeground(mboundView1AndroidDrawableBgNotDisabledMboundView1AndroidDrawableBgDisabled);
            }
            this.mboundView4.setVisibility(isDisabledViewVISIBLEViewGONE);
        }
        // A title change (0x2) or a full invalidation (0x8) rewrites the text of mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): isDisabled
        flag 3 (0x8L): null
    flag mapping end*/
}
