/*
 * Fills a booking detail screen (patient data, cost breakdown, state badge, action buttons, avatar
 * and service icon) from a Booking, and hands a toolbar view model to an included toolbar layout.
 * The constructor maps the inflated views into a 48-slot array, passes the typed views to the
 * superclass, clears their layout tags and calls invalidateAll so that the first pass binds
 * everything. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them, derives colours, money
 * strings and labels from the booking, and writes them to the views. The included toolbar binding
 * shares the lifecycle owner and is flushed at the end of every pass.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.core.Tools;
import net.miridex.medical.di.BindingAdaptersKt;

/**
 * Dirty bits: 0x1 means the included toolbar binding reported a change, 0x2 means toolbarViewModel
 * was set, 0x4 means data was set and 0x8 means a full invalidation. 0x10 and 0x20 exist only in
 * the local copy inside executeBindings.
 */
public class ActivityReservedBookingDetailBindingImpl extends ActivityReservedBookingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 48 covers indices 0–26 for views tagged in the layout, 27 for the
        // included toolbar and 28–47 for the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The toolbar layout is included inside the view at index 1, the AppBarLayout, and its
        // binding lands in slot 27, which the constructor passes on as layoutToolbar.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {27},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        // These views carry an id but no binding expression; mapBindings puts each at the slot
        // given here so the superclass can expose it as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 28);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 29);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientInfoTitle, 30);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientNameTitle, 31);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientNationalCodeTitle, 32);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientInsuranceTypeTitle, 33);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCostSectionTitle, 34);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtServiceCostTitle, 35);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtOtherServiceCostTitle, 36);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtInsuranceShareTitle, 37);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCostDiscountTitle, 38);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientPaymentConfirmedTitle, 39);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientPaymentWageTitle, 40);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPatientPaymentUnconfirmedTitle, 41);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtPaymentTypeNameTitle, 42);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtRemainingWageTitle, 43);
        sViewsWithIds.put(net.zenlevio.medical.R.id.lineCost, 44);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCostPayableTitle, 45);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCostPayable2, 46);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCostInfo, 47);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * pass runs. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityReservedBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from layout tags, sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityReservedBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included toolbar binding, which
        // onFieldChange receives as id 0. The casts follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[27]
            , (android.view.View) bindings[44]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the binding tags that the layout placed on bound views, once mapBindings has used
        // them to find their slots.
        this.btnCancel.setTag(null);
        this.btnPay.setTag(null);
        this.btnRate.setTag(null);
        this.btnScreening.setTag(null);
        this.btnSendMessage.setTag(null);
        this.imgAvatar.setTag(null);
        this.imgMenuIcon.setTag(null);
        // Links the included binding to this one, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBookingId.setTag("MQ");
        this.txtCostDiscount.setTag(null);
        this.txtDescription.setTag("MQ");
        this.txtDuration.setTag("MQ");
        this.txtInsuranceShare.setTag(null);
        this.txtName.setTag("MQ");
        this.txtOtherServiceCost.setTag(null);
        this.txtPatientInsuranceType.setTag(null);
        this.txtPatientName.setTag(null);
        this.txtPatientNationalCode.setTag(null);
        this.txtPatientPaymentConfirmed.setTag(null);
        this.txtPatientPaymentUnconfirmed.setTag(null);
        this.txtPatientPaymentWage.setTag(null);
        this.txtPaymentTypeName.setTag(null);
        this.txtRemainingWage.setTag(null);
        this.txtServiceCost.setTag(null);
        this.txtServiceTitle.setTag(null);
        this.txtState.setTag(null);
        // Lets the root view lead back to this binding, so a later lookup on that view returns it
        // instead of building a new one.
        setRootTag(root);
        // Must come last, because the first pass reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which both masks in executeBindings (0xc and 0xa) match, so every view and
     * the toolbar view model are rewritten; the included binding is invalidated as well.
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
     * True while this binding or the included toolbar binding still has changes it has not
     * applied.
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
     * Variable ids BR.toolbarViewModel and BR.data route to the two setters. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((net.miridex.medical.model.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x2 is set, so the scheduled pass reads the new value. 0x2 only
     * matches the 0xa mask, so the booking views are not recomputed.
     */
    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only matches the 0xc mask: a new booking recomputes every view that depends on the
     * booking but does not set the toolbar view model again. Null is accepted and reaches
     * executeBindings unchanged.
     */
    @Override
    public void setData(@Nullable net.miridex.medical.model.Booking Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included toolbar binding observes with the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the only observed field, the included toolbar binding; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // included binding returns false. Neither mask in executeBindings matches 0x1 alone, and
        // the included binding is flushed on every pass.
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
        // Copies the flags and then zeroes them under the lock, so a setter called during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one booking and one
        // view model.
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        net.miridex.medical.model.Booking data = mData;
        // Each raw booking local keeps this default when data is null, because only the
        // null-checked block below assigns them.
        java.lang.String dataServiceTitle = null;
        int dataAvatarState = 0;
        int dataSendMessageButtonText = 0;
        java.lang.String dataPaymentTypeNameText = null;
        boolean dataPaymentTypeNameTextNull = false;
        int dataBookingStateBackgroundColor = 0;
        int dataRateButtonVisibility = 0;
        java.lang.String dataNationalCode = null;
        java.lang.Integer dataInsurancePrice = null;
        java.lang.String dataFname = null;
        java.lang.Integer dataBookingId = null;
        java.lang.String dataInsurancesName = null;
        int dataPayButtonVisibility = 0;
        java.lang.String dataBookingClock = null;
        java.lang.String dataLname = null;
        int dataDoctorProfilePlaceHolder = 0;
        java.lang.Integer dataServiceTypeId = null;
        java.lang.String dataBookingStateName = null;
        java.lang.Integer dataPatientPriceUnconfirm = null;
        int dataRemainingWage = 0;
        int dataBookingStateTextColor = 0;
        java.lang.String dataDescription = null;
        java.lang.Integer dataServicePrice = null;
        java.lang.Integer dataDiscountPrice = null;
        java.lang.Integer dataPatientPriceConfirmed = null;
        int dataCancelButtonVisibility = 0;
        java.lang.String dataServicePriceText = null;
        java.lang.Number dataWageRate = null;
        java.lang.String dataShiftDatePersian = null;
        int dataScreeningButtonVisibility = 0;
        int bookingStateBackgroundColor = 0;
        int bookingStateTextColor = 0;
        int serviceTypeId = 0;
        java.lang.String bookingNumberText = null;
        java.lang.String reservationText = null;
        java.lang.String patientName = null;
        java.lang.String insurancePriceText = null;
        java.lang.String patientPriceUnconfirmText = null;
        java.lang.String remainingWageText = null;
        java.lang.String servicePriceText = null;
        java.lang.String discountPriceText = null;
        java.lang.String patientPriceConfirmedText = null;
        java.lang.String wageRateText = null;

        // 0xc is 0x4 | 0x8, so this block runs after setData or invalidateAll. Example: after only
        // setToolbarViewModel the flags are 0x2, 0x2 & 0xc is 0, and the booking views are left as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    dataServiceTitle = data.getServiceTitle();
                    dataAvatarState = data.avatarState();
                    dataSendMessageButtonText = data.sendMessageButtonText();
                    dataPaymentTypeNameText = data.paymentTypeNameText();
                    dataBookingStateBackgroundColor = data.getBookingStateBackgroundColor();
                    dataRateButtonVisibility = data.rateButtonVisibility();
                    dataNationalCode = data.getNationalCode();
                    dataInsurancePrice = data.getInsurancePrice();
                    dataFname = data.getFname();
                    dataBookingId = data.getBookingId();
                    dataInsurancesName = data.getInsurancesName();
                    dataPayButtonVisibility = data.payButtonVisibility();
                    dataBookingClock = data.getBookingClock();
                    dataLname = data.getLname();
                    dataDoctorProfilePlaceHolder = data.doctorProfilePlaceHolder();
                    dataServiceTypeId = data.getServiceTypeId();
                    dataBookingStateName = data.getBookingStateName();
                    dataPatientPriceUnconfirm = data.getPatientPriceUnconfirm();
                    dataRemainingWage = data.remainingWage();
                    dataBookingStateTextColor = data.getBookingStateTextColor();
                    dataDescription = data.getDescription();
                    dataServicePrice = data.getServicePrice();
                    dataDiscountPrice = data.getDiscountPrice();
                    dataPatientPriceConfirmed = data.getPatientPriceConfirmed();
                    dataCancelButtonVisibility = data.cancelButtonVisibility();
                    dataServicePriceText = data.servicePrice();
                    dataWageRate = data.getWageRate();
                    dataShiftDatePersian = data.getShiftDatePersian();
                    dataScreeningButtonVisibility = data.screeningButtonVisibility();
                }

                // Also true when data is null, because the text then stays null, so a missing
                // booking still leads to the no-payment text.
                dataPaymentTypeNameTextNull = dataPaymentTypeNameText == null;

                bookingStateBackgroundColor = ContextCompat.getColor(getRoot().getContext(), dataBookingStateBackgroundColor);
                insurancePriceText = Tools.Currency.rial(dataInsurancePrice);
                // The booking id is passed as the format argument of the booking_number string
                // resource.
                bookingNumberText = txtBookingId.getResources().getString(R.string.booking_number, dataBookingId);
                // safeUnbox turns a null Integer into 0, so a missing service type reaches
                // setServiceTypeImage as 0.
                serviceTypeId = ViewDataBinding.safeUnbox(dataServiceTypeId);
                patientPriceUnconfirmText = Tools.Currency.rial(dataPatientPriceUnconfirm);
                remainingWageText = Tools.Currency.rial(dataRemainingWage);
                bookingStateTextColor = ContextCompat.getColor(getRoot().getContext(), dataBookingStateTextColor);
                servicePriceText = Tools.Currency.rial(dataServicePrice);
                discountPriceText = Tools.Currency.rial(dataDiscountPrice);
                patientPriceConfirmedText = Tools.Currency.rial(dataPatientPriceConfirmed);
                wageRateText = Tools.Currency.rial(dataWageRate);
                // The shift date and the booking clock fill the two arguments of the reservation
                // resource, in that order.
                reservationText = txtDuration.getResources().getString(R.string.reservation, dataShiftDatePersian, dataBookingClock);
            // Bit 0x20 (text is null) or 0x10 (text present) records which payment-type branch was
            // taken, in the local copy only; mDirtyFlags never holds these bits.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPaymentTypeNameTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The first and last name are joined by one space, so "A" and "B" give "A B".
                patientName = dataFname + " " + dataLname;
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // without a payment type the "no payment" text is shown
                if (dataPaymentTypeNameTextNull) {
                    dataPaymentTypeNameText = txtPaymentTypeName.getResources().getString(R.string.hardcoded_no_payment);
                }
        }

        // Uses the same mask as the computing block, so views are written only in passes that
        // recomputed their values.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCancel.setVisibility(dataCancelButtonVisibility);
            this.btnPay.setVisibility(dataPayButtonVisibility);
            this.btnRate.setVisibility(dataRateButtonVisibility);
            this.btnScreening.setVisibility(dataScreeningButtonVisibility);
            // This setText overload takes an int, so the booking supplies a string resource id
            // rather than text.
            this.btnSendMessage.setText(dataSendMessageButtonText);
            BindingAdaptersKt.setAvatar(this.imgAvatar, dataAvatarState, dataDoctorProfilePlaceHolder);
            BindingAdaptersKt.setServiceTypeImage(this.imgMenuIcon, serviceTypeId);
            TextViewBindingAdapter.setText(this.txtBookingId, bookingNumberText);
            TextViewBindingAdapter.setText(this.txtCostDiscount, discountPriceText);
            BindingAdaptersKt.setTranslatedText(this.txtDescription, dataDescription);
            BindingAdaptersKt.setTranslatedText(this.txtDuration, reservationText);
            TextViewBindingAdapter.setText(this.txtInsuranceShare, insurancePriceText);
            // The doctor-name adapter receives the whole booking, which may be null, instead of a
            // string derived here.
            BindingAdaptersKt.setBookingDoctorName(this.txtName, data);
            TextViewBindingAdapter.setText(this.txtOtherServiceCost, servicePriceText);
            BindingAdaptersKt.setTranslatedText(this.txtPatientInsuranceType, dataInsurancesName);
            TextViewBindingAdapter.setText(this.txtPatientName, patientName);
            TextViewBindingAdapter.setText(this.txtPatientNationalCode, dataNationalCode);
            TextViewBindingAdapter.setText(this.txtPatientPaymentConfirmed, patientPriceConfirmedText);
            TextViewBindingAdapter.setText(this.txtPatientPaymentUnconfirmed, patientPriceUnconfirmText);
            TextViewBindingAdapter.setText(this.txtPatientPaymentWage, wageRateText);
            BindingAdaptersKt.setTranslatedText(this.txtPaymentTypeName, dataPaymentTypeNameText);
            TextViewBindingAdapter.setText(this.txtRemainingWage, remainingWageText);
            // txtServiceCost shows the booking's own servicePrice() text, while
            // txtOtherServiceCost shows getServicePrice() formatted above through
            // Tools.Currency.rial.
            TextViewBindingAdapter.setText(this.txtServiceCost, dataServicePriceText);
            BindingAdaptersKt.setTranslatedText(this.txtServiceTitle, dataServiceTitle);
            BindingAdaptersKt.setTranslatedText(this.txtState, dataBookingStateName);
            // The colours were resolved from resource ids in the computing block, so the text
            // colour and the tint receive ARGB values.
            this.txtState.setTextColor(bookingStateTextColor);
            // View.setBackgroundTintList exists only from API 21; on older builds the badge keeps
            // the background given in the layout.
            if(getBuildSdkInt() >= 21) {
                this.txtState.setBackgroundTintList(Converters.convertColorToColorStateList(bookingStateBackgroundColor));
            }
        }
        // 0xa is 0x2 | 0x8, so the toolbar model is pushed after setToolbarViewModel or
        // invalidateAll, never after setData alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs the included binding's pending work inside this pass, after its view model was set
        // above, so the toolbar updates together with the booking views.
        executeBindingsOn(layoutToolbar);
    }
}
