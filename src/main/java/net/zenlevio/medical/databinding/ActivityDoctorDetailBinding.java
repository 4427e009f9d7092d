/*
 * Describes the doctor detail screen as a binding. Views are public final references: buttons,
 * avatar, text views, the comment list, a map card, the scroll view and three plain View lines.
 * The toolbar include is a child binding. The binding also has three bindable variables, the
 * toolbar view model, a Doctor and a Booking, whose setters a subclass must implement. View
 * references are fixed at construction, while the variables can change and are null until set. The
 * static factories inflate activity_doctor_detail, or bind an existing view, through
 * ViewDataBinding with DataBindingUtil's default component unless a component is given.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Booking;
import net.miridex.medical.model.Doctor;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReserve;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageTrans;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final LinearLayoutCompat layoutBookList;

  /**
   * A child binding with its own variables, set through it rather than through this binding.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  /**
   * Typed as plain View, so only the base View API is available for these three lines.
   */
  @NonNull
  public final View lineComments;

  @NonNull
  public final View lineDoctorLaw;

  @NonNull
  public final View lineResume;

  @NonNull
  public final MaterialCardView mapContainer;

  @NonNull
  public final RecyclerView rclComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtCodeTitle;

  @NonNull
  public final AppCompatTextView txtCommentsInfo;

  @NonNull
  public final AppCompatTextView txtCommentsTitle;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDoctorLaw;

  @NonNull
  public final AppCompatTextView txtDoctorLawTitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtResume;

  @NonNull
  public final AppCompatTextView txtResumeTitle;

  /**
   * Bindable variables are written only by the subclass setters and read back by the getters
   * below.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected Doctor mData;

  @Bindable
  protected Booking mBooking;

  /**
   * Arguments are matched by position. The 15 AppCompatTextView parameters (and the three
   * ConstraintLayout and three View ones) share a type, so swapping two would compile but bind the
   * wrong view.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnReserve, AppCompatImageButton btnShare,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, Guideline guideline, AppCompatImageView imageTrans,
      ShapeableImageView imgAvatar, AppCompatImageView imgStar, LinearLayoutCompat layoutBookList,
      ViewToolbarBackBinding layoutToolbar, View lineComments, View lineDoctorLaw, View lineResume,
      MaterialCardView mapContainer, RecyclerView rclComments, NestedScrollView scrollView,
      FrameLayout sideMenuContainer, AppCompatTextView txtAddress, AppCompatTextView txtCode,
      AppCompatTextView txtCodeTitle, AppCompatTextView txtCommentsInfo,
      AppCompatTextView txtCommentsTitle, AppCompatTextView txtCount,
      AppCompatTextView txtDescription, AppCompatTextView txtDoctorLaw,
      AppCompatTextView txtDoctorLawTitle, AppCompatTextView txtName, AppCompatTextView txtPhone,
      AppCompatTextView txtPoints, AppCompatTextView txtRate, AppCompatTextView txtResume,
      AppCompatTextView txtResumeTitle) {
    // The superclass must be built before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this. btnReserve = btnReserve;
    this. btnShare = btnShare;
    this. constraintLayout1 = constraintLayout1;
    this. constraintLayout2 = constraintLayout2;
    this. constraintLayout3 = constraintLayout3;
    this. guideline = guideline;
    this. imageTrans = imageTrans;
    this. imgAvatar = imgAvatar;
    this. imgStar = imgStar;
    this. layoutBookList = layoutBookList;
    this. layoutToolbar = layoutToolbar;
    this. lineComments = lineComments;
    this. lineDoctorLaw = lineDoctorLaw;
    this. lineResume = lineResume;
    this. mapContainer = mapContainer;
    this. rclComments = rclComments;
    this. scrollView = scrollView;
    this. sideMenuContainer = sideMenuContainer;
    this. txtAddress = txtAddress;
    this. txtCode = txtCode;
    this. txtCodeTitle = txtCodeTitle;
    this. txtCommentsInfo = txtCommentsInfo;
    this. txtCommentsTitle = txtCommentsTitle;
    this. txtCount = txtCount;
    this. txtDescription = txtDescription;
    this. txtDoctorLaw = txtDoctorLaw;
    this. txtDoctorLawTitle = txtDoctorLawTitle;
    this. txtName = txtName;
    this. txtPhone = txtPhone;
    this. txtPoints = txtPoints;
    this. txtRate = txtRate;
    this. txtResume = txtResume;
    this. txtResumeTitle = txtResumeTitle;
  }

  /**
   * Implementations should record the change and request a rebind rather than touch views
   * directly.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setData(@Nullable Doctor data);

  @Nullable
  public Doctor getData() {
    // Returns the last Doctor set, or null if none has been set.
    return mData;
  }

  /**
   * The same contract as the other setters, for the Booking variable.
   */
  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    // Returns the last Booking set, or null if none has been set.
    return mBooking;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
  }

  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_doctor_detail.
    return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
  }
}
