/*
 * Keeps a five-view layout in step with four bound values: a mode string, an icon drawable, a
 * title string and a nullable isNew flag. Each setter stores its value, sets its own bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one locked step, then updates only the views whose bit, or the full-refresh bit 0x10, is
 * set. The constructor must finish mapping views and then call invalidateAll so the first pass
 * writes every view.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class ViewHomeImportantServiceBindingImpl extends ViewHomeImportantServiceBinding  {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Text view at binding index 3, shown or hidden by isNew; it has no public field.
     */
    @NonNull
    private final android.widget.TextView boundView3;

    public ViewHomeImportantServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views indexed by binding tag; the
        // private constructor reads indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeImportantServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then attaches this binding to
        // the root.
        this.imgMenuIcon.setTag(null);
        this.ivEnter.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.txtMenuTitle.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced here by the single full-refresh bit, so the
        // first pass still touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.mode == variableId) {
            setMode((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isNew == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable java.lang.String Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isNew);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Mode = mMode;
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.String Title = mTitle;
        java.lang.Boolean IsNew = mIsNew;
        boolean modeEqualsDark = false;
        int androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListTxtMenuTitleAndroidColorTeal500TxtMenuTitleAndroidColorLight = 0;
        android.graphics.drawable.Drawable androidxAppcompatDrawableResourcesGetDrawableBoundViewContextBgGradRoundTealBgStrokeRoundTeal = null;
        int androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListIvEnterAndroidColorLightIvEnterAndroidColorTeal500 = 0;
        boolean isNewNotNull = false;
        boolean isNewValue = false;
        int mIsNewViewGONEViewVISIBLE = 0;

        // Example: mode "dark" gives bg_grad_round_teal, a light ivEnter tint and light title
        // text. null or any other string, including "Dark", gives bg_stroke_round_teal, a teal_500
        // tint and date_color text, because equals is case sensitive.
        if ((dirtyFlags & 0x11L) != 0) {
            // read mode.equals("dark")
            modeEqualsDark = Mode != null && Mode.equals("dark");
            if(modeEqualsDark) {
                    dirtyFlags |= 0x5100L;
            }
            else {
                    dirtyFlags |= 0x2880L;
            }

            // read mode.equals("dark") ? R.drawable.bg_grad_round_teal : R.drawable.bg_stroke_round_teal
            androidxAppcompatDrawableResourcesGetDrawableBoundViewContextBgGradRoundTealBgStrokeRoundTeal = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView0.getContext(), modeEqualsDark ? R.drawable.bg_grad_round_teal : R.drawable.bg_stroke_round_teal);
            androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListIvEnterAndroidColorLightIvEnterAndroidColorTeal500 = modeEqualsDark ? getColorFromResource(ivEnter, R.color.light) : getColorFromResource(ivEnter, R.color.teal_500);
            // read mode.equals("dark") ? R.color.light : R.color.date_color
            androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListTxtMenuTitleAndroidColorTeal500TxtMenuTitleAndroidColorLight = modeEqualsDark ? getColorFromResource(txtMenuTitle, R.color.light) : getColorFromResource(txtMenuTitle, R.color.date_color);
        }
        // A null isNew counts as false: setIsNew(null) sets 0x8, isNewNotNull and isNewValue are
        // both false, and boundView3 becomes GONE; only Boolean.TRUE shows it.
        if ((dirtyFlags & 0x18L) != 0) {
            isNewNotNull = IsNew != null;
            if(isNewNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            isNewValue = isNewNotNull ? IsNew : false;
            if(isNewValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                    // read isNew ? View.VISIBLE : View.GONE
                    mIsNewViewGONEViewVISIBLE = ((isNewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgMenuIcon, Icon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // setImageTintList exists only from API 21, so below that this pass leaves the ivEnter
            // tint unset while the background and text colour still change.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.ivEnter.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListIvEnterAndroidColorLightIvEnterAndroidColorTeal500));
            }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView0, androidxAppcompatDrawableResourcesGetDrawableBoundViewContextBgGradRoundTealBgStrokeRoundTeal);
            this.txtMenuTitle.setTextColor(androidXDatabindingViewDatabindingAdaptersConvertersConvertColorToColorStateListTxtMenuTitleAndroidColorTeal500TxtMenuTitleAndroidColorLight);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.boundView3.setVisibility(mIsNewViewGONEViewVISIBLE);
        }
        // Title bit 0x4 or full refresh; the colour of the same view is set in the mode block
        // above.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuTitle, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): icon
        flag 2 (0x4L): title
        flag 3 (0x8L): isNew
        flag 4 (0x10L): null
    flag mapping end*/
}
