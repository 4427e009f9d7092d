/*
 * Holds typed references to every view of the reserved-booking detail layout, plus two bindable
 * variables: a Booking and a ToolbarViewModel. Instances come only from the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding so that the data binding library
 * builds the concrete subclass registered for that layout. After creation, callers push a booking
 * and a toolbar model through the abstract setters, and the getters read back the protected fields
 * those setters fill. The view fields are final and assigned once, in the constructor.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Booking;
import net.miridex.medical.ui.home.ToolbarViewModel;

/**
 * The class is abstract and its constructor is protected, so callers cannot create it with new and
 * must go through inflate or bind. The subclass supplies the setter bodies and the work that
 * copies Booking values into the views.
 */
public abstract class ActivityReservedBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnScreening;

  @NonNull
  public final MaterialButton btnSendMessage;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgMenuIcon;

  /**
   * The toolbar is an included layout, so its field holds that layout's own binding object rather
   * than a view. Reach the toolbar's inner views through layoutToolbar, not through fields of this
   * class.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final View lineCost;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The text views from here to txtState are only references. Which of them display Booking data,
   * and how, is set by the layout's binding expressions rather than by anything in this class.
   */
  @NonNull
  public final AppCompatTextView txtBookingId;

  @NonNull
  public final AppCompatTextView txtCostDiscount;

  @NonNull
  public final AppCompatTextView txtCostDiscountTitle;

  @NonNull
  public final AppCompatTextView txtCostInfo;

  @NonNull
  public final AppCompatTextView txtCostPayable2;

  @NonNull
  public final AppCompatTextView txtCostPayableTitle;

  @NonNull
  public final AppCompatTextView txtCostSectionTitle;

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
  public final AppCompatTextView txtOtherServiceCost;

  @NonNull
  public final AppCompatTextView txtOtherServiceCostTitle;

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
  public final AppCompatTextView txtPatientPaymentConfirmed;

  @NonNull
  public final AppCompatTextView txtPatientPaymentConfirmedTitle;

  @NonNull
  public final AppCompatTextView txtPatientPaymentUnconfirmed;

  @NonNull
  public final AppCompatTextView txtPatientPaymentUnconfirmedTitle;

  @NonNull
  public final AppCompatTextView txtPatientPaymentWage;

  @NonNull
  public final AppCompatTextView txtPatientPaymentWageTitle;

  @NonNull
  public final AppCompatTextView txtPaymentTypeName;

  @NonNull
  public final AppCompatTextView txtPaymentTypeNameTitle;

  @NonNull
  public final AppCompatTextView txtRemainingWage;

  @NonNull
  public final AppCompatTextView txtRemainingWageTitle;

  @NonNull
  public final AppCompatTextView txtServiceCost;

  @NonNull
  public final AppCompatTextView txtServiceCostTitle;

  @NonNull
  public final AppCompatTextView txtServiceTitle;

  @NonNull
  public final AppCompatTextView txtState;

  /**
   * Holds whatever the subclass's setData stored, and getData returns it unchanged. It stays null
   * until a booking is set, so code reading getData must handle null.
   */
  @Bindable
  protected Booking mData;

  /**
   * Backs getToolbarViewModel in the same way mData backs getData. It is null until
   * setToolbarViewModel stores a model.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass finds each view under _root and passes it in this exact parameter order. If the
   * parameters were reordered without matching changes at the call site, same-typed views would
   * land in the wrong fields without any compile error, for example btnPay receiving the cancel
   * button. _localFieldCount tells ViewDataBinding how many observable variables it must track.
   */
  protected ActivityReservedBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnPay,
      MaterialButton btnRate, MaterialButton btnScreening, MaterialButton btnSendMessage,
      ShapeableImageView imgAvatar, AppCompatImageView imgMenuIcon,
      ViewToolbarBackBinding layoutToolbar, View lineCost, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtBookingId,
      AppCompatTextView txtCostDiscount, AppCompatTextView txtCostDiscountTitle,
      AppCompatTextView txtCostInfo, AppCompatTextView txtCostPayable2,
      AppCompatTextView txtCostPayableTitle, AppCompatTextView txtCostSectionTitle,
      AppCompatTextView txtDescription, AppCompatTextView txtDuration,
      AppCompatTextView txtInsuranceShare, AppCompatTextView txtInsuranceShareTitle,
      AppCompatTextView txtName, AppCompatTextView txtOtherServiceCost,
      AppCompatTextView txtOtherServiceCostTitle, AppCompatTextView txtPatientInfoTitle,
      AppCompatTextView txtPatientInsuranceType, AppCompatTextView txtPatientInsuranceTypeTitle,
      AppCompatTextView txtPatientName, AppCompatTextView txtPatientNameTitle,
      AppCompatTextView txtPatientNationalCode, AppCompatTextView txtPatientNationalCodeTitle,
      AppCompatTextView txtPatientPaymentConfirmed,
      AppCompatTextView txtPatientPaymentConfirmedTitle,
      AppCompatTextView txtPatientPaymentUnconfirmed,
      AppCompatTextView txtPatientPaymentUnconfirmedTitle,
      AppCompatTextView txtPatientPaymentWage, AppCompatTextView txtPatientPaymentWageTitle,
      AppCompatTextView txtPaymentTypeName, AppCompatTextView txtPaymentTypeNameTitle,
      AppCompatTextView txtRemainingWage, AppCompatTextView txtRemainingWageTitle,
      AppCompatTextView txtServiceCost, AppCompatTextView txtServiceCostTitle,
      AppCompatTextView txtServiceTitle, AppCompatTextView txtState) {
    // Java requires the super call to come first. ViewDataBinding keeps the root view and the
    // binding component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnRate = btnRate;
    this.btnScreening = btnScreening;
    this.btnSendMessage = btnSendMessage;
    this.imgAvatar = imgAvatar;
    this.imgMenuIcon = imgMenuIcon;
    this.layoutToolbar = layoutToolbar;
    this.lineCost = lineCost;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBookingId = txtBookingId;
    this.txtCostDiscount = txtCostDiscount;
    this.txtCostDiscountTitle = txtCostDiscountTitle;
    this.txtCostInfo = txtCostInfo;
    this.txtCostPayable2 = txtCostPayable2;
    this.txtCostPayableTitle = txtCostPayableTitle;
    this.txtCostSectionTitle = txtCostSectionTitle;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtInsuranceShare = txtInsuranceShare;
    this.txtInsuranceShareTitle = txtInsuranceShareTitle;
    this.txtName = txtName;
    this.txtOtherServiceCost = txtOtherServiceCost;
    this.txtOtherServiceCostTitle = txtOtherServiceCostTitle;
    this.txtPatientInfoTitle = txtPatientInfoTitle;
    this.txtPatientInsuranceType = txtPatientInsuranceType;
    this.txtPatientInsuranceTypeTitle = txtPatientInsuranceTypeTitle;
    this.txtPatientName = txtPatientName;
    this.txtPatientNameTitle = txtPatientNameTitle;
    this.txtPatientNationalCode = txtPatientNationalCode;
    this.txtPatientNationalCodeTitle = txtPatientNationalCodeTitle;
    this.txtPatientPaymentConfirmed = txtPatientPaymentConfirmed;
    this.txtPatientPaymentConfirmedTitle = txtPatientPaymentConfirmedTitle;
    this.txtPatientPaymentUnconfirmed = txtPatientPaymentUnconfirmed;
    this.txtPatientPaymentUnconfirmedTitle = txtPatientPaymentUnconfirmedTitle;
    this.txtPatientPaymentWage = txtPatientPaymentWage;
    this.txtPatientPaymentWageTitle = txtPatientPaymentWageTitle;
    this.txtPaymentTypeName = txtPaymentTypeName;
    this.txtPaymentTypeNameTitle = txtPaymentTypeNameTitle;
    this.txtRemainingWage = txtRemainingWage;
    this.txtRemainingWageTitle = txtRemainingWageTitle;
    this.txtServiceCost = txtServiceCost;
    this.txtServiceCostTitle = txtServiceCostTitle;
    this.txtServiceTitle = txtServiceTitle;
    this.txtState = txtState;
  }

  /**
   * The body lives in the subclass. Passing null is allowed by the annotation and clears the
   * booking that getData returns.
   */
  public abstract void setData(@Nullable Booking data);

  @Nullable
  public Booking getData() {
    return mData;
  }

  /**
   * Like setData, this is implemented by the subclass. It accepts null to detach the toolbar
   * model.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * This convenience overload fills in the library's default binding component and then delegates
   * to the four-argument inflate.
   */
  @NonNull
  public static ActivityReservedBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reserved_booking_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReservedBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload creates the same layout. Under standard
    // LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // parameters, and the returned root view is not yet added to it.
    return ViewDataBinding.<ActivityReservedBookingDetailBinding>inflateInternal(inflater, R.layout.activity_reserved_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservedBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form suits an activity's content view: there is no parent, and the delegate inflates
    // the layout with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reserved_booking_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReservedBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and stays detached. The
    // caller must hand getRoot() to setContentView or add it to a container.
    return ViewDataBinding.<ActivityReservedBookingDetailBinding>inflateInternal(inflater, R.layout.activity_reserved_booking_detail, null, false, component);
  }

  /**
   * Use this form when the view hierarchy already exists, for example when it was inflated
   * elsewhere from the same layout. It adds the default component and delegates.
   */
  public static ActivityReservedBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReservedBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id. The cast holds because
    // that id maps to this class's subclass.
    return (ActivityReservedBookingDetailBinding)bind(component, view, R.layout.activity_reserved_booking_detail);
  }
}
