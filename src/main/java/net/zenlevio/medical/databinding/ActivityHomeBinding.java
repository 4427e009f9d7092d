/*
 * Gives the home screen typed access to the views of R.layout.activity_home and holds the six
 * bindable values that its layout reads. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_home layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores the view references a concrete subclass passes in, and included
 * layouts arrive as their own binding objects such as ViewToolbarBinding. Values enter through the
 * abstract setters, which a subclass implements, and the matching getters read them back.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Person;
import net.miridex.medical.ui.booked.BookingHistoryViewModel;
import net.miridex.medical.ui.home.ActivityDispatcherUserActions;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInstagramLink;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * diseaseDiagnosisTile and screeningTile share the ViewHomeImportantServiceBinding type, so
   * callers tell the two tiles apart only by field.
   */
  @NonNull
  public final ViewHomeImportantServiceBinding diseaseDiagnosisTile;

  @NonNull
  public final ExtendedFloatingActionButton fabSupport;

  /**
   * Six fields use ViewHomeServiceUpdownBinding, so a change to that included layout affects every
   * one of those tiles at once; layoutBookingText uses ViewHomeServiceBinding instead.
   */
  @NonNull
  public final ViewHomeServiceUpdownBinding layoutBooking;

  @NonNull
  public final ViewHomeServiceUpdownBinding layoutBookingPhone;

  @NonNull
  public final ViewHomeServiceBinding layoutBookingText;

  @NonNull
  public final ViewHomeServiceUpdownBinding layoutBookingVideo;

  @NonNull
  public final ViewHomeServiceUpdownBinding layoutHealthInfo;

  @NonNull
  public final ViewHomeServiceUpdownBinding layoutProfile;

  @NonNull
  public final ViewSearchBinding layoutSearch;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final ViewHomeServiceUpdownBinding layoutWallet;

  @NonNull
  public final View lineBlogNew;

  @NonNull
  public final View lineBlogPopular;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rclBlogNew;

  @NonNull
  public final RecyclerView rclBlogPopular;

  @NonNull
  public final RecyclerView rclExpertise;

  @NonNull
  public final RecyclerView rclSliderBanner;

  @NonNull
  public final ViewHomeImportantServiceBinding screeningTile;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleBlogNew;

  @NonNull
  public final TextView titleBlogPopular;

  @NonNull
  public final ViewNextBookingBinding viewNextBooking;

  @NonNull
  public final ViewNextScreeningBinding viewNextScreening;

  /**
   * Each bindable field starts as null, the Java default, until a setter stores a value, and its
   * getter returns it without any check.
   */
  @Bindable
  protected ActivityDispatcherUserActions mPresenter;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * mCredit is a boxed Integer, so it can be null; unboxing a null from getCredit() into an int
   * throws NullPointerException.
   */
  @Bindable
  protected Integer mCredit;

  /**
   * mBookingViewModel and mData have the same type but are separate fields, so
   * getBookingViewModel() and getData() can return different objects; read the one that matches
   * the setter that was called.
   */
  @Bindable
  protected BookingHistoryViewModel mBookingViewModel;

  @Bindable
  protected BookingHistoryViewModel mData;

  @Bindable
  protected Person mPerson;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInstagramLink, CoordinatorLayout coordinatorLayout,
      ViewHomeImportantServiceBinding diseaseDiagnosisTile,
      ExtendedFloatingActionButton fabSupport, ViewHomeServiceUpdownBinding layoutBooking,
      ViewHomeServiceUpdownBinding layoutBookingPhone, ViewHomeServiceBinding layoutBookingText,
      ViewHomeServiceUpdownBinding layoutBookingVideo,
      ViewHomeServiceUpdownBinding layoutHealthInfo, ViewHomeServiceUpdownBinding layoutProfile,
      ViewSearchBinding layoutSearch, ViewToolbarBinding layoutToolbar,
      ViewHomeServiceUpdownBinding layoutWallet, View lineBlogNew, View lineBlogPopular,
      NestedScrollView nestedScrollView, RecyclerView rclBlogNew, RecyclerView rclBlogPopular,
      RecyclerView rclExpertise, RecyclerView rclSliderBanner,
      ViewHomeImportantServiceBinding screeningTile, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleBlogNew, TextView titleBlogPopular,
      ViewNextBookingBinding viewNextBooking, ViewNextScreeningBinding viewNextScreening) {
    // Java requires the super call first, and it hands the component, root view and local field
    // count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstagramLink = btnInstagramLink;
    this.coordinatorLayout = coordinatorLayout;
    this.diseaseDiagnosisTile = diseaseDiagnosisTile;
    this.fabSupport = fabSupport;
    this.layoutBooking = layoutBooking;
    this.layoutBookingPhone = layoutBookingPhone;
    this.layoutBookingText = layoutBookingText;
    this.layoutBookingVideo = layoutBookingVideo;
    this.layoutHealthInfo = layoutHealthInfo;
    this.layoutProfile = layoutProfile;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.layoutWallet = layoutWallet;
    this.lineBlogNew = lineBlogNew;
    this.lineBlogPopular = lineBlogPopular;
    this.nestedScrollView = nestedScrollView;
    this.rclBlogNew = rclBlogNew;
    this.rclBlogPopular = rclBlogPopular;
    this.rclExpertise = rclExpertise;
    this.rclSliderBanner = rclSliderBanner;
    this.screeningTile = screeningTile;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBlogNew = titleBlogNew;
    this.titleBlogPopular = titleBlogPopular;
    this.viewNextBooking = viewNextBooking;
    this.viewNextScreening = viewNextScreening;
  }

  /**
   * The setter is abstract, so storing the value in mPresenter is left to the subclass, and
   * getPresenter() only reads that field.
   */
  public abstract void setPresenter(@Nullable ActivityDispatcherUserActions presenter);

  @Nullable
  public ActivityDispatcherUserActions getPresenter() {
    return mPresenter;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setCredit(@Nullable Integer credit);

  @Nullable
  public Integer getCredit() {
    return mCredit;
  }

  public abstract void setBookingViewModel(@Nullable BookingHistoryViewModel bookingViewModel);

  @Nullable
  public BookingHistoryViewModel getBookingViewModel() {
    return mBookingViewModel;
  }

  public abstract void setData(@Nullable BookingHistoryViewModel data);

  @Nullable
  public BookingHistoryViewModel getData() {
    return mData;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  /**
   * Uses the default component; when root is null, nothing can be attached, so attachToRoot should
   * be false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the inflated activity_home tree to a binding object, and the generic
    // type argument is what lets the result be returned without a cast.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is detached until the caller adds it
    // to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds to a view that already exists, which must have been inflated from activity_home for
    // the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; binding a view from
    // another layout would not yield an ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
