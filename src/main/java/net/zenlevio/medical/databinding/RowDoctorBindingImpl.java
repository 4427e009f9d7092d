/*
 * Fills a doctor row from a Doctor: avatar, name, description, address, rating and count text, an
 * online dot and a divider. It also passes the doctor's services at indices 0 to 3 to four nested
 * row_visit bindings. setData sets dirty bit 0x2 and invalidateAll sets 0x4; executeBindings
 * recomputes every value when either is set, then always runs the nested bindings. Refresh,
 * pending checks and the lifecycle owner are forwarded to each nested binding, so the row and its
 * visit rows stay in step.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowDoctorBindingImpl extends RowDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots. Slot 9 is the container that holds four row_visit includes
        // at slots 10 to 13, and imgStar has no tag, so it is found by id into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(9, 
            new String[] {"row_visit", "row_visit", "row_visit", "row_visit"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.row_visit,
                R.layout.row_visit,
                R.layout.row_visit,
                R.layout.row_visit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    /**
     * There are four nested visit rows, each fed the service at one index (0 to 3), in the order
     * they sit in the container.
     */
    private final RowVisitBinding mboundView91;
    private final RowVisitBinding mboundView92;
    private final RowVisitBinding mboundView93;
    private final RowVisitBinding mboundView94;
    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public RowDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.divider.setTag(null);
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[10];
        // Registers the included binding as a child of this row's binding.
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[11];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[12];
        setContainedBinding(this.mboundView93);
        this.mboundView94 = (net.zenlevio.medical.databinding.RowVisitBinding) bindings[13];
        setContainedBinding(this.mboundView94);
        this.txtAddress.setTag(null);
        this.txtCount.setTag(null);
        // Unlike the other views, the description and the name keep a non-null tag after setup.
        this.txtDescription.setTag("MQ");
        this.txtName.setTag("MQ");
        this.txtRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the full-refresh bit, invalidates the nested rows so that their
                // own passes redraw everything and do not just take a new service.
                mDirtyFlags = 0x4L;
        }
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView94.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either it or any of the four nested rows still has work.
        // The children are asked after the lock is released.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView93.hasPendingBindings()) {
            return true;
        }
        if (mboundView94.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.booking == variableId) {
            setBooking((net.miridex.medical.model.Booking) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooking(@Nullable net.miridex.medical.model.Booking Booking) {
        this.mBooking = Booking;
    }
    @Override
    public void setData(@Nullable net.miridex.medical.model.Doctor Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each nested row the same lifecycle owner as this row.
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
        mboundView94.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Service serviceListGetService0 = null;
        net.miridex.medical.model.Service serviceListGetService1 = null;
        net.miridex.medical.model.Service dataServiceList3 = null;
        net.miridex.medical.model.Service dataServiceList2 = null;
        java.lang.String dataAddress = null;
        java.lang.Integer dataRatingCount = null;
        java.lang.Double dataRatingValue = null;
        java.lang.Integer dataOnlineStatusInt1 = null;
        java.util.List<net.miridex.medical.model.Service> dataServiceList = null;
        int onlineStatusInt = 0;
        int doctorProfilePlaceHolder = 0;
        int doctorProfileImage = 0;
        net.miridex.medical.model.Doctor data = mData;

        int dataOnlineStatusInt1ViewVISIBLEViewGONE = 0;
        int serviceListIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String ratingRateAndDoctorDetermine0 = null;
        java.lang.String countCountAndDoctorDetermine0 = null;

        // Mask 0x6 combines the data bit 0x2 with the full-refresh bit 0x4. With a null doctor
        // every read below is skipped, and the locals keep null or 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // Reads getService for indices 0 to 3 whatever the list size; what an index past
                // the end returns is up to Doctor.getService.
                if (data != null) {
                    // read data.getService(0)
                    serviceListGetService0 = (data).getService(0);
                    // read data.getService(1)
                    serviceListGetService1 = (data).getService(1);
                    // read data.getService(2)
                    dataServiceList3 = (data).getService(2);
                    // read data.getService(3)
                    dataServiceList2 = (data).getService(3);
                    // read data.address
                    dataAddress = (data).getAddress();
                    // read data.ratingCount
                    dataRatingCount = (data).getRatingCount();
                    // read data.ratingValue
                    dataRatingValue = (data).getRatingValue();
                    // read data.onlineStatus
                    dataOnlineStatusInt1 = (data).getOnlineStatus();
                    // read data.serviceList
                    dataServiceList = (data).getServiceList();
                    // read data.doctorProfileImage()
                    doctorProfileImage = (data).doctorProfileImage();
                    // read data.doctorProfilePlaceHolder()
                    doctorProfilePlaceHolder = (data).doctorProfilePlaceHolder();
                }


                // read data.onlineStatus.intValue()
                onlineStatusInt = ViewDataBinding.safeUnbox(dataOnlineStatusInt1);
                // read getString(R.string.rating, data.ratingValue)
                ratingRateAndDoctorDetermine0 = this.txtRate.getResources()
                    .getString(net.zenlevio.medical.R.string.rating, dataRatingValue);
                // read getString(R.string.count, data.ratingCount)
                countCountAndDoctorDetermine0 = this.txtCount.getResources()
                    .getString(net.zenlevio.medical.R.string.count, dataRatingCount);
                // read data.serviceList.empty
                boolean dataServiceListEmpty = false;
                // A null service list counts as not empty, so the divider stays VISIBLE. An empty
                // list sets it to INVISIBLE, which still keeps its space in the layout.
                if (dataServiceList != null) {
                    dataServiceListEmpty = (dataServiceList).isEmpty();
                }
                // Records in the local copy only which way the empty check went: 0x40 for empty,
                // 0x20 otherwise. These bits are not stored back into mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataServiceListEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read ((data.onlineStatus.intValue()) == (1))
                boolean dataOnlineStatusIntEquals1 = onlineStatusInt == 1;
                // read data.serviceList.empty ? View.INVISIBLE : View.VISIBLE
                serviceListIsEmptyViewINVISIBLEViewVISIBLE = ((dataServiceListEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // safeUnbox has already turned a null onlineStatus into 0, and only the value 1
                // shows the online dot. For example, status 2 gives 2 == 1 false, sets local bit
                // 0x8, and the dot is GONE, so it takes no space.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataOnlineStatusIntEquals1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read ((data.onlineStatus.intValue()) == (1)) ? (View.VISIBLE) : (View.GONE)
                dataOnlineStatusInt1ViewVISIBLEViewGONE = ((dataOnlineStatusIntEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed. A null doctor still reaches this
        // block, so the adapters and setService receive null or 0, and the rating and count
        // strings are formatted with null arguments.
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(serviceListIsEmptyViewINVISIBLEViewVISIBLE);
            net.miridex.medical.di.BindingAdaptersKt.setAvatar(this.imgAvatar, doctorProfileImage, doctorProfilePlaceHolder);
            this.mboundView2.setVisibility(dataOnlineStatusInt1ViewVISIBLEViewGONE);
            this.mboundView91.setService(serviceListGetService0);
            this.mboundView92.setService(serviceListGetService1);
            this.mboundView93.setService(dataServiceList3);
            this.mboundView94.setService(dataServiceList2);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, countCountAndDoctorDetermine0);
            // The name and description adapters get the whole Doctor, possibly null, and not
            // single fields.
            net.miridex.medical.di.BindingAdaptersKt.setDoctorDescription(this.txtDescription, data);
            net.miridex.medical.di.BindingAdaptersKt.setDoctorName(this.txtName, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRate, ratingRateAndDoctorDetermine0);
        }
        // Runs the nested rows' own passes on every call, even when nothing here was dirty, so a
        // service pushed above is drawn in the same pass.
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
        executeBindingsOn(mboundView94);
    }
}
