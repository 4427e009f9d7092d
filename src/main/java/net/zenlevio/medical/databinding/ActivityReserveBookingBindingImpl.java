/*
 * Binds the reserve-booking screen's views to its data (service, patient, doctor, shift, time,
 * insurance, credit, discount) using a dirty-bit scheme. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, derives display strings only for the groups whose bits are set, and writes them
 * to the matching views. The included toolbar layout is a child binding: invalidation, pending
 * checks, lifecycle owner and execution are all passed on to it. mDirtyFlags is the only state
 * shared between the setters and the binding pass.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.di.BindingAdaptersKt;

/**
 * Concrete binding that fills in the view fields declared by ActivityReserveBookingBinding and
 * adds the state and logic that move model values into them.
 */
public class ActivityReserveBookingBindingImpl extends ActivityReserveBookingBinding  {

    /**
     * Describes the one included layout, so mapBindings can place that layout's child binding in
     * its slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by binding
     * tag; slots 21 to 43 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 44 here must match the array size passed to mapBindings; the highest slot used is
        // 43.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The AppBarLayout in slot 1 hosts the included toolbar layout, whose binding lands in
        // slot 20 and is cast to ViewToolbarBackBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {20},
            new int[] {R.layout.view_toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideMenuContainer, 21);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 22);
        sViewsWithIds.put(R.id.imgStar, 23);
        sViewsWithIds.put(R.id.txtPatientInfoTitle, 24);
        sViewsWithIds.put(R.id.txtPatientNameTitle, 25);
        sViewsWithIds.put(R.id.txtPatientNationalCodeTitle, 26);
        sViewsWithIds.put(R.id.txtPatientInsuranceTypeTitle, 27);
        sViewsWithIds.put(R.id.llCoupon, 28);
        sViewsWithIds.put(R.id.edtCoupon, 29);
        sViewsWithIds.put(R.id.btnVerifyCoupon, 30);
        sViewsWithIds.put(R.id.txtCouponValidationInfo, 31);
        sViewsWithIds.put(R.id.swCredit, 32);
        sViewsWithIds.put(R.id.txtYourCreditTitle, 33);
        sViewsWithIds.put(R.id.txtCostTitle, 34);
        sViewsWithIds.put(R.id.txtInsuranceShareTitle, 35);
        sViewsWithIds.put(R.id.txtCostDiscountTitle, 36);
        sViewsWithIds.put(R.id.txtWageRateTitle, 37);
        sViewsWithIds.put(R.id.txtCostTotalTitle, 38);
        sViewsWithIds.put(R.id.lineCost, 39);
        sViewsWithIds.put(R.id.txtCostPayableTitle, 40);
        sViewsWithIds.put(R.id.txtCostPayable, 41);
        sViewsWithIds.put(R.id.txtCostRemaining, 42);
        sViewsWithIds.put(R.id.btnRegister, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityReserveBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 44-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityReserveBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is layoutToolbar, which
        // onFieldChange handles as local field 0. The casts must keep the parent constructor's
        // parameter order, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (android.widget.Button) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[20]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags that mapBindings used to find each bound view keeps them from being
        // matched again as binding markers.
        this.imgAvatar.setTag(null);
        this.imgMenuIcon.setTag(null);
        // Registers the toolbar binding as a child, so it is re-executed and tracked together with
        // this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCost.setTag(null);
        this.txtCostDiscount.setTag(null);
        this.txtCostTotal.setTag(null);
        this.txtCount.setTag(null);
        // txtDescription and txtName get a fixed tag string instead of null, unlike the other
        // bound views.
        this.txtDescription.setTag("MQ");
        this.txtDuration.setTag(null);
        this.txtInsuranceShare.setTag(null);
        this.txtName.setTag("MQ");
        this.txtPatientInsuranceType.setTag(null);
        this.txtPatientName.setTag(null);
        this.txtPatientNationalCode.setTag(null);
        this.txtRate.setTag(null);
        this.txtServiceTitle.setTag(null);
        this.txtWageRate.setTag(null);
        this.txtYourCredit.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view, including those
        // whose inputs are still null.
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit 0x800, which is part of every mask tested in executeBindings,
     * so the next pass runs every block. The toolbar is invalidated too, because its views are
     * bound separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending partial bits are replaced by the single
                // bit that already covers them.
                mDirtyFlags = 0x800L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's own flags or the toolbar's are non-zero.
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
     * Routes a generic variable id to the typed setter. It returns false for ids this layout does
     * not declare, so callers can tell the variable was ignored. A value of the wrong type fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((net.miridex.medical.model.Service) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((net.miridex.medical.model.Person) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.time == variableId) {
            setTime((net.miridex.medical.model.Time) variable);
        }
        else if (BR.booking == variableId) {
            setBooking((net.miridex.medical.model.Booking) variable);
        }
        else if (BR.credit == variableId) {
            setCredit((java.lang.Integer) variable);
        }
        else if (BR.shift == variableId) {
            setShift((net.miridex.medical.model.Shift) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((java.lang.Integer) variable);
        }
        else if (BR.doctor == variableId) {
            setDoctor((net.miridex.medical.model.Doctor) variable);
        }
        else if (BR.insurance == variableId) {
            setInsurance((net.miridex.medical.model.Insurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: service 0x2, patient 0x4, toolbarViewModel 0x8, time 0x10, credit
     * 0x40, shift 0x80, discount 0x100, doctor 0x200, insurance 0x400. The field is written before
     * the bit is set, so the pass the bit triggers reads the new value.
     */
    @Override
    public void setService(@Nullable net.miridex.medical.model.Service Service) {
        this.mService = Service;
        // The lock makes the read-modify-write of the flags atomic with executeBindings, which
        // reads and clears them under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property changed, in addition to scheduling the
        // rebind on the next line.
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable net.miridex.medical.model.Person Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable net.miridex.medical.model.Time Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setBooking(@Nullable net.miridex.medical.model.Booking Booking) {
        this.mBooking = Booking;
    }
    @Override
    public void setCredit(@Nullable java.lang.Integer Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }
    @Override
    public void setShift(@Nullable net.miridex.medical.model.Shift Shift) {
        this.mShift = Shift;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shift);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable java.lang.Integer Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }
    @Override
    public void setDoctor(@Nullable net.miridex.medical.model.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }
    @Override
    public void setInsurance(@Nullable net.miridex.medical.model.Insurance Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.insurance);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to the included toolbar as well, so any lifecycle-aware values
     * in it are observed with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutToolbar, the one field counted in the constructor; any other id
        // means nothing observed changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // fieldId 0 is the whole-object change id. Only that marks bit 0x1 and returns true;
        // changes to single properties of the toolbar binding are ignored here.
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter running during
            // this pass sets a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass uses the same value
        // even if a setter runs meanwhile.
        net.miridex.medical.model.Service service = mService;
        net.miridex.medical.model.Person patient = mPatient;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        net.miridex.medical.model.Time time = mTime;
        java.lang.Integer credit = mCredit;
        net.miridex.medical.model.Shift shift = mShift;
        java.lang.Integer discount = mDiscount;
        net.miridex.medical.model.Doctor doctor = mDoctor;
        net.miridex.medical.model.Insurance insurance = mInsurance;
        int discountValue = 0;
        int wageRateValue = 0;
        int insuranceDiscountValue = 0;
        int serviceTypeId = 0;
        java.lang.String serviceTitle = null;
        java.lang.String wageRateText = null;
        java.lang.String discountText = null;
        java.lang.String insurancesName = null;
        java.lang.String insuranceShareText = null;
        java.lang.String patientFullName = null;
        java.lang.String patientNationalCode = null;
        java.lang.String creditText = null;
        java.lang.String costText = null;
        java.lang.String costTotalText = null;
        java.lang.String ratingText = null;
        java.lang.String ratingCountText = null;
        int doctorProfileImage = 0;
        int doctorProfilePlaceHolder = 0;
        int onlineStatusVisibility = 0;

        // 0xd82 combines full invalidation with service, shift, discount and insurance, which are
        // the four inputs of the total cost. The numeric parts are derived here whenever any of
        // them changed.
        if ((dirtyFlags & 0xd82L) != 0) {
            java.lang.Number serviceWageRate = null;
            java.lang.Number insuranceCurrencyDiscount = null;
            if (service != null) {
                serviceWageRate = service.getWageRate();
            }
            // safeUnbox turns a null Integer into 0, so a missing discount counts as no discount.
            discountValue = androidx.databinding.ViewDataBinding.safeUnbox(discount);
            if (insurance != null) {
                insuranceCurrencyDiscount = insurance.getCurrencyDiscount();
            }
            // A missing service or wage rate reaches intFormatted as null, and the result is
            // unboxed with safeUnbox, where a null result becomes 0.
            wageRateValue = androidx.databinding.ViewDataBinding.safeUnbox(net.miridex.medical.core.Tools.IntNumber.intFormatted(serviceWageRate));
            insuranceDiscountValue = androidx.databinding.ViewDataBinding.safeUnbox(net.miridex.medical.core.Tools.IntNumber.intFormatted(insuranceCurrencyDiscount));

            // Service text, icon type and wage-rate text are rebuilt only when the service changed
            // or everything is invalid (0x800 or 0x2).
            if ((dirtyFlags & 0x802L) != 0) {
                java.lang.Number wageRate = null;
                if (service != null) {
                    serviceTypeId = service.getServiceTypeId();
                    wageRate = service.getWageRate();
                    serviceTitle = service.getServiceTitle();
                }
                wageRateText = net.miridex.medical.core.Tools.Currency.rial(wageRate);
            }
            // The discount text uses only the discount bit; a null discount is passed on to
            // Currency.rial as null.
            if ((dirtyFlags & 0x900L) != 0) {
                discountText = net.miridex.medical.core.Tools.Currency.rial(discount);
            }
            // Insurance name and share text depend only on insurance (0x400) or full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {
                java.lang.Number currencyDiscount = null;
                if (insurance != null) {
                    insurancesName = insurance.getInsurancesName();
                    currencyDiscount = insurance.getCurrencyDiscount();
                }
                insuranceShareText = net.miridex.medical.core.Tools.Currency.rial(currencyDiscount);
            }
        }
        // Without a patient, both strings stay null and the patient name and code views are set to
        // null text.
        if ((dirtyFlags & 0x804L) != 0) {
                if (patient != null) {
                    patientFullName = patient.getFullName();
                    patientNationalCode = patient.getNationalCode();
                }
        }
        // Credit text is formatted from the raw Integer, so a null credit reaches Currency.rial
        // unchanged.
        if ((dirtyFlags & 0x840L) != 0) {
                    creditText = net.miridex.medical.core.Tools.Currency.rial(credit);
        }
        // Same mask as above, so the total is recomputed whenever any of its inputs changes, even
        // when only the shift price changed.
        if ((dirtyFlags & 0xd82L) != 0) {
            java.lang.Number price = null;
            if (shift != null) {
                price = shift.getPrice();
            }
            // The plain cost text needs only the shift bit (0x80) or full invalidation.
            if ((dirtyFlags & 0x880L) != 0) {
                costText = net.miridex.medical.core.Tools.Currency.rial(price);
            }
            // total = shift price - insurance share - discount + wage rate
            costTotalText = net.miridex.medical.core.Tools.Currency.rial(androidx.databinding.ViewDataBinding.safeUnbox(net.miridex.medical.core.Tools.IntNumber.intFormatted(price))
                    - insuranceDiscountValue - discountValue + wageRateValue);
        }
        // All doctor-derived values (avatar, rating, comment count, online flag) share bit 0x200
        // with full invalidation.
        if ((dirtyFlags & 0xa00L) != 0) {
            java.lang.Integer onlineStatus = null;
            java.lang.Double ratingValue = null;
            java.lang.Integer ratingCount = null;
            if (doctor != null) {
                onlineStatus = doctor.getOnlineStatus();
                ratingValue = doctor.getRatingValue();
                doctorProfileImage = doctor.doctorProfileImage();
                doctorProfilePlaceHolder = doctor.doctorProfilePlaceHolder();
                ratingCount = doctor.getRatingCount();
            }
            // A null online status unboxes to 0, so a missing doctor or status counts as offline;
            // only the value 1 means online.
            boolean doctorOnline = androidx.databinding.ViewDataBinding.safeUnbox(onlineStatus) == 1;
            // The rating and comment-count strings are built from format resources even when the
            // doctor is null, in which case null values are passed as the format arguments.
            ratingText = this.txtRate.getResources().getString(R.string.rating, ratingValue);
            ratingCountText = this.txtCount.getResources().getString(R.string.count_comments, ratingCount);

            if ((dirtyFlags & 0xa00L) != 0) {
                if (doctorOnline) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // the online indicator is shown only while the doctor is online
            onlineStatusVisibility = ((doctorOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write below is guarded by the same mask as the value it uses, so unchanged
        // views are not touched; where the mask is clear, the local still holds its default and
        // must not be written.
        if ((dirtyFlags & 0xa00L) != 0) {
            BindingAdaptersKt.setAvatar(this.imgAvatar, doctorProfileImage, doctorProfilePlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, ratingCountText);
            // The doctor object itself goes to the description and name adapters, which get null
            // when no doctor is set.
            net.miridex.medical.di.BindingAdaptersKt.setDoctorDescription(this.txtDescription, doctor);
            net.miridex.medical.di.BindingAdaptersKt.setDoctorName(this.txtName, doctor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRate, ratingText);
            this.view.setVisibility(onlineStatusVisibility);
        }
        // The service icon gets serviceTypeId 0 when the service is null, because the local keeps
        // its default.
        if ((dirtyFlags & 0x802L) != 0) {
            BindingAdaptersKt.setServiceTypeImage(this.imgMenuIcon, serviceTypeId);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtServiceTitle, serviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWageRate, wageRateText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Passes the toolbar view model into the included binding; the child applies it in its
            // own binding pass.
            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, costText);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCostDiscount, discountText);
        }
        if ((dirtyFlags & 0xd82L) != 0) {
            // The total is written under the same mask used to compute it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCostTotal, costTotalText);
        }
        // The booking date text depends on both shift (0x80) and time (0x10), so a change to
        // either one rebuilds it.
        if ((dirtyFlags & 0x890L) != 0) {
            net.miridex.medical.di.BindingAdaptersKt.setBookingDateText(this.txtDuration, shift, time);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInsuranceShare, insuranceShareText);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtPatientInsuranceType, insurancesName);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatientName, patientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPatientNationalCode, patientNationalCode);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYourCredit, creditText);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
