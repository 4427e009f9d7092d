/*
 * Connects a doctor detail screen's views to three variables: a Doctor, a toolbar view model and a
 * booking. The constructor locates every view and included binding in one pass, clears their tags
 * and calls invalidateAll to schedule the first full pass. Setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits and rewrites only the views whose
 * inputs changed. The toolbar and four row_visit includes are child bindings: the same calls reach
 * them, and their pending work runs after this binding has pushed values into them.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.model.Doctor;
import net.miridex.medical.ui.home.ToolbarViewModel;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    /**
     * The layout is mapped into 40 slots. Slot 1 hosts the toolbar include at slot 22, and slot 11
     * hosts four row_visit includes at slots 23 to 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {22},
            new int[] {R.layout.view_toolbar_back});
        sIncludes.setIncludes(11, 
            new String[] {"row_visit", "row_visit", "row_visit", "row_visit"},
            new int[] {23, 24, 25, 26},
            new int[] {R.layout.row_visit,
                R.layout.row_visit,
                R.layout.row_visit,
                R.layout.row_visit});
        // Views that have an id but no binding expression get slots 27 to 39, so mapBindings can
        // still find them and pass them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideMenuContainer, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.guideline, 29);
        sViewsWithIds.put(R.id.constraintLayout1, 30);
        sViewsWithIds.put(R.id.imgStar, 31);
        sViewsWithIds.put(R.id.txtCodeTitle, 32);
        sViewsWithIds.put(R.id.btnShare, 33);
        sViewsWithIds.put(R.id.mapContainer, 34);
        sViewsWithIds.put(R.id.imageTrans, 35);
        sViewsWithIds.put(R.id.lineComments, 36);
        sViewsWithIds.put(R.id.txtCommentsTitle, 37);
        sViewsWithIds.put(R.id.rclComments, 38);
        sViewsWithIds.put(R.id.txt_comments_info, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * These four rows receive services 0, 1, 2 and 3 of the doctor, in that order.
     */
    @NonNull
    private final net.zenlevio.medical.databinding.RowVisitBinding mboundView11;
    @NonNull
    private final net.zenlevio.medical.databinding.RowVisitBinding mboundView111;
    @NonNull
    private final net.zenlevio.medical.databinding.RowVisitBinding mboundView112;
    @NonNull
    private final net.zenlevio.medical.databinding.RowVisitBinding mboundView113;
    /**
     * Shown only when the doctor's online status equals 1.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * mapBindings walks the view tree once and fills all 40 slots from the tags, the include table
     * and the id table.
     */
    public ActivityDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange maps to
        // layoutToolbar. Each cast takes a fixed slot index, so a change to the layout's slot
        // order must be matched here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[22]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags mapBindings used to locate each view, after the view has been captured.
        this.btnReserve.setTag(null);
        this.constraintLayout2.setTag(null);
        this.constraintLayout3.setTag(null);
        this.imgAvatar.setTag(null);
        this.layoutBookList.setTag(null);
        // Registers the include as a child binding, so its changes and pending work are tracked
        // together with this binding.
        setContainedBinding(this.layoutToolbar);
        this.lineDoctorLaw.setTag(null);
        this.lineResume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[23];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[24];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[25];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[26];
        setContainedBinding(this.mboundView113);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCode.setTag(null);
        this.txtCount.setTag(null);
        // Unlike the other bound views, these two keep a fixed non-null tag instead of having
        // their tag cleared.
        this.txtDescription.setTag("MQ");
        this.txtDoctorLaw.setTag(null);
        this.txtDoctorLawTitle.setTag(null);
        this.txtName.setTag("MQ");
        this.txtPhone.setTag(null);
        this.txtPoints.setTag(null);
        this.txtRate.setTag(null);
        this.txtResume.setTag(null);
        this.txtResumeTitle.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x10 and drops any earlier bits. 0x10 matches both masks in
     * executeBindings (0x14 and 0x18), so the next pass rewrites everything. Each child binding is
     * invalidated too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any included binding
     * still has pending work.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. It returns false for an unknown id, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: booking, 6: data, 38: toolbarViewModel
        if (BR.booking == variableId) {
            setBooking((net.miridex.medical.model.Booking) variable);
        }
        else if (BR.data == variableId) {
            setData((Doctor) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so the views change
     * only when another setter or invalidateAll starts a pass.
     */
    @Override
    public void setBooking(@Nullable net.miridex.medical.model.Booking Booking) {
        this.mBooking = Booking;
    }
    /**
     * Sets bit 0x4 under the same lock that executeBindings uses to read and clear the flags, so a
     * change is never lost between passes. It then notifies observers of the data property and
     * schedules a rebind.
     */
    @Override
    public void setData(@Nullable Doctor Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is matched only by the 0x18 mask, so a new toolbar view model updates just the
     * toolbar include.
     */
    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so they all observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (layoutToolbar) is observed. Any other id returns false, which means no
     * rebind.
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
     * A change with field id 0 sets bit 0x1. That bit is in neither executeBindings mask, so it
     * only makes the flags non-zero. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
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
        // Copies and zeroes the flags inside the lock, so a setter called while the views are
        // being written sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null, because the getters below
        // are then skipped.
        java.lang.String dataDoctorLaw = null;
        java.lang.String dataAppBiography = null;
        net.miridex.medical.model.Doctor data = mData;
        java.lang.Integer bookingBookingCount = null;
        java.lang.String viewsXmlBookingCount = null;
        java.lang.String viewRateRating = null;
        net.miridex.medical.model.Service dataGetService0 = null;
        java.lang.String dataMedicalSystemNo = null;
        int dataDoctorProfileImage = 0;
        int dataDoctorProfilePlaceHolder = 0;
        net.miridex.medical.model.Service dataGetService1 = null;
        net.miridex.medical.model.Service dataGetService2 = null;
        net.miridex.medical.model.Service dataGetService3 = null;
        java.lang.Double dataRatingValue = null;
        java.lang.String viewsXmlCountRatingCount = null;
        java.lang.String dataPhone = null;
        android.text.Spanned dataHtmlAppBiography = null;
        java.lang.Integer dataOnlineStatus = null;
        java.util.List<net.miridex.medical.model.Service> dataServiceList = null;
        java.lang.Integer dataRatingCount = null;
        java.lang.String dataAddress = null;
        boolean dataServiceList1 = false;
        float viewsXmlServiceGetDimensionHideComments8width = 0;
        int viewsXmlHideComments8view8gone8view8visible = 0;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        android.text.Spanned utilsHtmlHtml = null;
        boolean dataHideComments = false;
        boolean dataDoctorLawNotEmpty = false;
        boolean dataAppBiographyNotEmpty = false;
        boolean dataOnlineStatusOne = false;
        int dataDoctorLawVisibility = 0;
        int dataAppBiographyVisibility = 0;
        int dataOnlineStatusVisibility = 0;

        // 0x14 means the doctor changed (0x4) or a full invalidate happened (0x10). A toolbar-only
        // change (0x8) skips this whole block.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.getService(0)
                    dataGetService0 = data.getService(0);
                    // read data.getMedicalSystemNo()
                    dataMedicalSystemNo = data.getMedicalSystemNo();
                    // read data.doctorProfileImage()
                    dataDoctorProfileImage = data.doctorProfileImage();
                    // read data.getService(1)
                    dataGetService1 = data.getService(1);
                    // read data.doctorProfilePlaceHolder()
                    dataDoctorProfilePlaceHolder = data.doctorProfilePlaceHolder();
                    // read data.getBookingCount()
                    bookingBookingCount = data.getBookingCount();
                    // read data.getRatingValue()
                    dataRatingValue = data.getRatingValue();
                    // read data.getPhone()
                    dataPhone = data.getPhone();
                    // read data.getService(2)
                    dataGetService2 = data.getService(2);
                    // read data.getService(3)
                    dataGetService3 = data.getService(3);
                    // read data.hideComments()
                    dataHideComments = data.hideComments();
                    // read data.getDoctorLaw()
                    dataDoctorLaw = data.getDoctorLaw();
                    // read data.getAppBiography()
                    dataAppBiography = data.getAppBiography();
                    // read data.htmlAppBiography()
                    dataHtmlAppBiography = data.htmlAppBiography();
                    // read data.getOnlineStatus()
                    dataOnlineStatus = data.getOnlineStatus();
                    // read data.getServiceList()
                    dataServiceList = data.getServiceList();
                    // read data.getRatingCount()
                    dataRatingCount = data.getRatingCount();
                    // read data.getAddress()
                    dataAddress = data.getAddress();
                }
            // Bits 0x20 to 0x4000 only record which branch was taken in the local copy. They are
            // not tested later here and are not written back to mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataHideComments) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read @{data.bookingCount}
                viewsXmlBookingCount = txtPoints.getResources().getString(R.string.booking_count, bookingBookingCount);
                // read @{data.ratingValue}
                viewRateRating = txtRate.getResources().getString(R.string.rating, dataRatingValue);
                // read data.hideComments() ? View.GONE : View.VISIBLE
                viewsXmlHideComments8view8gone8view8visible = ((dataHideComments) ? (View.GONE) : (View.VISIBLE));
                // read data.hideComments() ? @dimen/button_height : @dimen/normal_inner_margin
                viewsXmlServiceGetDimensionHideComments8width = ((dataHideComments) ? (constraintLayout2.getResources().getDimension(R.dimen.button_height)) : (constraintLayout2.getResources().getDimension(R.dimen.normal_inner_margin)));
                // read Tools.Str.html(data.doctorLaw)
                utilsHtmlHtml = net.miridex.medical.core.Tools.Str.html(dataDoctorLaw);
                // read data.doctorLaw != ""
                dataDoctorLawNotEmpty = !"".equals(dataDoctorLaw);
                // read data.appBiography != ""
                dataAppBiographyNotEmpty = !"".equals(dataAppBiography);
                // read data.onlineStatus == 1
                dataOnlineStatusOne = androidx.databinding.ViewDataBinding.safeUnbox(dataOnlineStatus) == 1;
                // read data.serviceList != null
                dataServiceList1 = (dataServiceList) != (null);
                // read @{data.ratingCount}
                viewsXmlCountRatingCount = txtCount.getResources().getString(R.string.count_comments, dataRatingCount);
            if((dirtyFlags & 0x14L) != 0) {
                if(dataDoctorLawNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(dataAppBiographyNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read data.doctorLaw != "" ? View.VISIBLE : View.GONE
                dataDoctorLawVisibility = ((dataDoctorLawNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // read data.appBiography != "" ? View.VISIBLE : View.GONE
                dataAppBiographyVisibility = ((dataAppBiographyNotEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x14L) != 0) {
                if(dataOnlineStatusOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read data.onlineStatus == 1 ? View.VISIBLE : View.GONE
                dataOnlineStatusVisibility = ((dataOnlineStatusOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes every doctor-derived value. It runs under the same 0x14 condition as the reads
        // above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnReserve.setEnabled(dataServiceList1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.constraintLayout2, viewsXmlServiceGetDimensionHideComments8width);
            this.constraintLayout3.setVisibility(viewsXmlHideComments8view8gone8view8visible);
            // Passes both the profile image and the placeholder resource to the project's avatar
            // adapter.
            net.miridex.medical.di.BindingAdaptersKt.setAvatar(this.imgAvatar, dataDoctorProfileImage, dataDoctorProfilePlaceHolder);
            this.lineDoctorLaw.setVisibility(dataDoctorLawVisibility);
            this.lineResume.setVisibility(dataAppBiographyVisibility);
            this.mboundView11.setService(dataGetService0);
            this.mboundView111.setService(dataGetService1);
            this.mboundView112.setService(dataGetService2);
            this.mboundView113.setService(dataGetService3);
            this.mboundView5.setVisibility(dataOnlineStatusVisibility);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCode, dataMedicalSystemNo);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtCount, viewsXmlCountRatingCount);
            // The name and description adapters receive the whole Doctor, not a single field.
            net.miridex.medical.di.BindingAdaptersKt.setDoctorDescription(this.txtDescription, data);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedTextSpanned(this.txtDoctorLaw, utilsHtmlHtml);
            this.txtDoctorLaw.setVisibility(dataDoctorLawVisibility);
            this.txtDoctorLawTitle.setVisibility(dataDoctorLawVisibility);
            net.miridex.medical.di.BindingAdaptersKt.setDoctorName(this.txtName, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoints, viewsXmlBookingCount);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtRate, viewRateRating);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedTextSpanned(this.txtResume, dataHtmlAppBiography);
            this.txtResume.setVisibility(dataAppBiographyVisibility);
            this.txtResumeTitle.setVisibility(dataAppBiographyVisibility);
        }
        // 0x18 means the toolbar view model changed (0x8) or a full invalidate happened (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs each child's pending bindings immediately, after this pass has pushed services and
        // the view model into them, so the includes show the new values in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
