/*
 * Binds the rating screen layout: a 20-slot array of views is built from the root, the views are
 * handed to ActivityRatingBinding, and two variables, a toolbar view model and a RatingResponse,
 * are pushed into the views. Setters and the included toolbar's change callback set bits in
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. It then runs the toolbar
 * binding's own pending work. The included toolbar shares this object's lifecycle owner and
 * invalidation.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class ActivityRatingBindingImpl extends ActivityRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots, 0 through 19, matching the count passed to mapBindings; slot 1,
        // the AppBarLayout, holds an included view_toolbar_back layout whose binding lands in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {6},
            new int[] {R.layout.view_toolbar_back});
        // Views found by id go to fixed slots 7 to 19; slots 0 to 5 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideMenuContainer, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.label0, 9);
        sViewsWithIds.put(R.id.label5, 10);
        sViewsWithIds.put(R.id.txtTitleRating, 11);
        sViewsWithIds.put(R.id.txtInputLayout, 12);
        sViewsWithIds.put(R.id.edtRatingContent, 13);
        sViewsWithIds.put(R.id.txtRecommend, 14);
        sViewsWithIds.put(R.id.rgSentiment, 15);
        sViewsWithIds.put(R.id.rbHappy, 16);
        sViewsWithIds.put(R.id.rbNotSure, 17);
        sViewsWithIds.put(R.id.rbSad, 18);
        sViewsWithIds.put(R.id.btnRegister, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills the Object array using sIncludes and
        // sViewsWithIds before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot and passed in the order the superclass constructor
        // declares; the 1 is the number of observed local fields, here only layoutToolbar as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[6]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // These views are written in executeBindings; their tags are cleared once they have been
        // located.
        this.imgAvatar.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtExpertise.setTag(null);
        this.txtName.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside both masks used in executeBindings, 0xc and 0xa, so the
                // next pass sets every view and the toolbar view model; assigning instead of
                // OR-ing drops other bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own dirty bit is set or the included toolbar still has work.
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.rating == variableId) {
            setRating((net.miridex.medical.model.RatingResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in mask 0xa only, so the toolbar view model is re-applied while the
            // rating views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable net.miridex.medical.model.RatingResponse Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Flag 2 (0x4) is in mask 0xc only, so a new rating rewrites the avatar and three
            // texts without touching the toolbar view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutToolbar, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets flag 0 and reports a change; no view update in this class depends on
        // 0x1, so its effect is the rebind pass, which always ends with
        // executeBindingsOn(layoutToolbar).
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String title = null;
        java.lang.String subject = null;
        int rgDoctorProfilePlaceholder = 0;
        int ratingDoctorProfileImage = 0;
        net.miridex.medical.model.RatingResponse rating = mRating;
        java.lang.String description = null;

        // Worked case: after setRating alone the flags are 0x4; 0x4 & 0xc = 0x4, so this block
        // runs, while 0x4 & 0xa = 0 skips the toolbar block.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null rating every value keeps its default, null strings and 0 for both
                // image ints, and the title format still runs with a null argument.
                if (rating != null) {
                    // read rating.subject
                    subject = rating.getSubject();
                    // read rating.description
                    description = rating.getDescription();
                    // read rating.doctorProfilePlaceHolder()
                    rgDoctorProfilePlaceholder = rating.doctorProfilePlaceHolder();
                    // read rating.doctorProfileImage()
                    ratingDoctorProfileImage = rating.doctorProfileImage();
                    // read rating.serviceTitle
                    title = rating.getServiceTitle();
                }


                // read @{txtTitle.getResources().getString(R.string.rating_service_title, rating.serviceTitle)}
                title = txtTitle.getResources().getString(R.string.rating_service_title, title);
        }
        // Tests the same mask again and applies the values read above; with a null rating
        // setAvatar receives 0 and 0.
        if ((dirtyFlags & 0xcL) != 0) {

            net.miridex.medical.di.BindingAdaptersKt.setAvatar(this.imgAvatar, ratingDoctorProfileImage, rgDoctorProfilePlaceholder);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtExpertise, description);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtName, subject);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtTitle, title);
        }
        // Runs on flag 1 or flag 3.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Flushes the included toolbar's own pending bindings on every pass, whatever flags were
        // set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): rating
        flag 3 (0x8L): null
    flag mapping end*/
}
