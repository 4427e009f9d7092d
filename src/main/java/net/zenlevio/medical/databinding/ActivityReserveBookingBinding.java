/*
 * Declares the typed handle for the reserve-booking layout: final references to its views, the
 * included toolbar as its own binding, and ten @Bindable inputs covering doctor, service, shift,
 * time, patient, insurance, credit, discount, toolbar view model and booking. The setters for
 * those inputs are abstract and left to a concrete subclass. The getters only read back the
 * protected fields. Callers obtain an instance through the static inflate overloads, which inflate
 * R.layout.activity_reserve_booking, or through bind, which wraps a view already inflated from
 * that layout.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Booking;
import net.miridex.medical.model.Doctor;
import net.miridex.medical.model.Insurance;
import net.miridex.medical.model.Person;
import net.miridex.medical.model.Service;
import net.miridex.medical.model.Shift;
import net.miridex.medical.model.Time;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityReserveBookingBinding extends ViewDataBinding {
  /**
   * View references are final and assigned only in the constructor, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final Button btnVerifyCoupon;

  @NonNull
  public final AppCompatEditText edtCoupon;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgMenuIcon;

  @NonNull
  public final AppCompatImageView imgStar;

  /**
   * A nested binding for the included toolbar layout, not a View; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final View lineCost;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwitchCompat swCredit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtCost;

  @NonNull
  public final AppCompatTextView txtCostDiscount;

  @NonNull
  public final AppCompatTextView txtCostDiscountTitle;

  @NonNull
  public final AppCompatTextView txtCostPayable;

  @NonNull
  public final AppCompatTextView txtCostPayableTitle;

  @NonNull
  public final AppCompatTextView txtCostRemaining;

  @NonNull
  public final AppCompatTextView txtCostTitle;

  @NonNull
  public final AppCompatTextView txtCostTotal;

  @NonNull
  public final AppCompatTextView txtCostTotalTitle;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtCouponValidationInfo;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtInsuranceShare;

  @NonNull
  public final AppCompatTextView txtInsuranceShareTitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPatientInfoTitle;

  @NonNull
  public final AppCompatTextView txtPatientInsuranceType;

  @NonNull
  public final AppCompatTextView txtPatientInsuranceTypeTitle;

  @NonNull
  public final AppCompatTextView txtPatientName;

  @NonNull
  public final AppCompatTextView txtPatientNameTitle;

  @NonNull
  public final AppCompatTextView txtPatientNationalCode;

  @NonNull
  public final AppCompatTextView txtPatientNationalCodeTitle;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtServiceTitle;

  @NonNull
  public final AppCompatTextView txtWageRate;

  @NonNull
  public final AppCompatTextView txtWageRateTitle;

  @NonNull
  public final AppCompatTextView txtYourCredit;

  @NonNull
  public final AppCompatTextView txtYourCreditTitle;

  @NonNull
  public final View view;

  @Bindable
  protected Doctor mDoctor;

  @Bindable
  protected Service mService;

  @Bindable
  protected Shift mShift;

  @Bindable
  protected Time mTime;

  @Bindable
  protected Person mPatient;

  @Bindable
  protected Insurance mInsurance;

  /**
   * Credit and discount are boxed, so null is a state distinct from 0, and any code unboxing them
   * must check for null first.
   */
  @Bindable
  protected Integer mCredit;

  @Bindable
  protected Integer mDiscount;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected Booking mBooking;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityReserveBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRegister, Button btnVerifyCoupon,
      AppCompatEditText edtCoupon, ShapeableImageView imgAvatar, AppCompatImageView imgMenuIcon,
      AppCompatImageView imgStar, ViewToolbarBackBinding layoutToolbar, View lineCost,
      LinearLayout llCoupon, FrameLayout sideMenuContainer, SwitchCompat swCredit,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtCost,
      AppCompatTextView txtCostDiscount, AppCompatTextView txtCostDiscountTitle,
      AppCompatTextView txtCostPayable, AppCompatTextView txtCostPayableTitle,
      AppCompatTextView txtCostRemaining, AppCompatTextView txtCostTitle,
      AppCompatTextView txtCostTotal, AppCompatTextView txtCostTotalTitle,
      AppCompatTextView txtCount, AppCompatTextView txtCouponValidationInfo,
      AppCompatTextView txtDescription, AppCompatTextView txtDuration,
      AppCompatTextView txtInsuranceShare, AppCompatTextView txtInsuranceShareTitle,
      AppCompatTextView txtName, AppCompatTextView txtPatientInfoTitle,
      AppCompatTextView txtPatientInsuranceType, AppCompatTextView txtPatientInsuranceTypeTitle,
      AppCompatTextView txtPatientName, AppCompatTextView txtPatientNameTitle,
      AppCompatTextView txtPatientNationalCode, AppCompatTextView txtPatientNationalCodeTitle,
      AppCompatTextView txtRate, AppCompatTextView txtServiceTitle,
      AppCompatTextView txtWageRate, AppCompatTextView txtWageRateTitle,
      AppCompatTextView txtYourCredit, AppCompatTextView txtYourCreditTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is a direct copy of its parameter, with no null check.
    this.btnRegister = btnRegister;
    this.btnVerifyCoupon = btnVerifyCoupon;
    this.edtCoupon = edtCoupon;
    this.imgAvatar = imgAvatar;
    this.imgMenuIcon = imgMenuIcon;
    this.imgStar = imgStar;
    this.layoutToolbar = layoutToolbar;
    this.lineCost = lineCost;
    this.llCoupon = llCoupon;
    this.sideMenuContainer = sideMenuContainer;
    this.swCredit = swCredit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCost = txtCost;
    this.txtCostDiscount = txtCostDiscount;
    this.txtCostDiscountTitle = txtCostDiscountTitle;
    this.txtCostPayable = txtCostPayable;
    this.txtCostPayableTitle = txtCostPayableTitle;
    this.txtCostRemaining = txtCostRemaining;
    this.txtCostTitle = txtCostTitle;
    this.txtCostTotal = txtCostTotal;
    this.txtCostTotalTitle = txtCostTotalTitle;
    this.txtCount = txtCount;
    this.txtCouponValidationInfo = txtCouponValidationInfo;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtInsuranceShare = txtInsuranceShare;
    this.txtInsuranceShareTitle = txtInsuranceShareTitle;
    this.txtName = txtName;
    this.txtPatientInfoTitle = txtPatientInfoTitle;
    this.txtPatientInsuranceType = txtPatientInsuranceType;
    this.txtPatientInsuranceTypeTitle = txtPatientInsuranceTypeTitle;
    this.txtPatientName = txtPatientName;
    this.txtPatientNameTitle = txtPatientNameTitle;
    this.txtPatientNationalCode = txtPatientNationalCode;
    this.txtPatientNationalCodeTitle = txtPatientNationalCodeTitle;
    this.txtRate = txtRate;
    this.txtServiceTitle = txtServiceTitle;
    this.txtWageRate = txtWageRate;
    this.txtWageRateTitle = txtWageRateTitle;
    this.txtYourCredit = txtYourCredit;
    this.txtYourCreditTitle = txtYourCreditTitle;
    this.view = view;
  }

  /**
   * The subclass decides how each input is stored and when views refresh; the matching getter only
   * returns the protected field.
   */
  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    return mDoctor;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  public abstract void setShift(@Nullable Shift shift);

  @Nullable
  public Shift getShift() {
    return mShift;
  }

  public abstract void setTime(@Nullable Time time);

  @Nullable
  public Time getTime() {
    return mTime;
  }

  public abstract void setPatient(@Nullable Person patient);

  @Nullable
  public Person getPatient() {
    return mPatient;
  }

  public abstract void setInsurance(@Nullable Insurance insurance);

  @Nullable
  public Insurance getInsurance() {
    return mInsurance;
  }

  public abstract void setCredit(@Nullable Integer credit);

  /**
   * May return null, which differs from a credit of 0.
   */
  @Nullable
  public Integer getCredit() {
    return mCredit;
  }

  public abstract void setDiscount(@Nullable Integer discount);

  @Nullable
  public Integer getDiscount() {
    return mDiscount;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  @NonNull
  public static ActivityReserveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the deprecated overload below
    // with getDefaultComponent() as the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reserve_booking under root: with attachToRoot false the view takes root's
    // layout params but is not added to it, and with a null root attachToRoot has no effect.
    return ViewDataBinding.<ActivityReserveBookingBinding>inflateInternal(inflater, R.layout.activity_reserve_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActivityReserveBookingBinding>inflateInternal(inflater, R.layout.activity_reserve_booking, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy as it is; no inflation happens.
   */
  public static ActivityReserveBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass bind which binding class to build for the view, and its
    // result is cast to this type.
    return (ActivityReserveBookingBinding)bind(component, view, R.layout.activity_reserve_booking);
  }
}
