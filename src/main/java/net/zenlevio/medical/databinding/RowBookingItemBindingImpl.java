/*
 * Concrete booking-row binding that turns a Booking into view state and routes accept-button
 * clicks to a listener. Each setter stores its value, sets a dirty bit (0x1 for data, 0x2 for the
 * listener) and requests a rebind; invalidateAll sets 0x4. executeBindings snapshots and clears
 * the flags under the lock, reads each booking property once and pushes the values into the views
 * through binding adapters. The click path skips the flags and reads both fields directly at click
 * time.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowBookingItemBindingImpl extends RowBookingItemBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is used. mapBindings fills 9 slots, the root at index 0 and the eight row views at 1
   * to 8. The constructor casts them in the order the parent expects, so btnAccept comes from slot
   * 8 and imgAvatar from slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * A single click listener, built once in the constructor and tied to source id 1.
   * _internalCallbackOnClick receives that id but does not inspect it.
   */
  private final android.view.View.OnClickListener mCallback17;

  public RowBookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowBookingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.btnAccept.setTag(null);
    this.imgAvatar.setTag(null);
    this.imgMenuIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDescription.setTag("MQ");
    this.txtDuration.setTag("MQ");
    this.txtName.setTag("MQ");
    this.txtServiceTitle.setTag(null);
    this.txtState.setTag(null);
    setRootTag(root);
    mCallback17 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites the flags with 0x4 alone. That bit lies inside the 0x5 mask, so a full invalidate
    // refreshes every data-driven view and also reattaches the click listener.
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.data == variableId) {
      setData((net.miridex.medical.model.Booking) variable);
    }
    else if (BR.navigationListener == variableId) {
      setNavigationListener((net.miridex.medical.data.interfaces.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x1 falls in the 0x5 mask, so a new booking refreshes all data-driven views on the next
   * pass. notifyPropertyChanged reports the BR.data change to observers of this binding.
   */
  @Override
  public void setData(@Nullable net.miridex.medical.model.Booking Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  /**
   * Bit 0x2 is tested by no branch in executeBindings, so swapping the listener triggers a pass
   * that changes no view. The new listener still takes effect because the click handler reads the
   * field at click time.
   */
  @Override
  public void setNavigationListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener NavigationListener) {
    this.mNavigationListener = NavigationListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.navigationListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the same lock the setters use. A setter that runs
    // during this pass therefore marks work for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.miridex.medical.model.Booking data = mData;
    // These defaults remain when data is null: strings stay null and ints stay 0. A visibility of
    // 0 is View.VISIBLE, so the accept button shows when no booking is bound.
    int androidxDatabindingViewDataBindingSafeUnboxDataServiceTypeId = 0;
    java.lang.String stringResourcesGetStringReservationDataShiftDatePersianDataBookingClock = null;
    java.lang.String dataServiceTitle = null;
    java.lang.String dataBookingStateName = null;
    int dataAvatarState = 0;
    int dataDoctorProfilePlaceHolder = 0;
    int dataNavigationButtonVisibility = 0;
    java.lang.String dataDescription = null;
    net.miridex.medical.data.interfaces.OnClickListener navigationListener = mNavigationListener;
    int contextCompatGetColorDataBookingStateTextColor = 0;
    int contextCompatGetColorDataBookingStateBackgroundColor = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      java.lang.Integer dataServiceTypeId = null;
      java.lang.String dataShiftDatePersian = null;
      java.lang.String dataBookingClock = null;
      int dataBookingStateTextColor = 0;
      int dataBookingStateBackgroundColor = 0;

      if (data != null) {
        // read data.serviceTypeId
        dataServiceTypeId = data.getServiceTypeId();
        // read data.serviceTitle
        dataServiceTitle = data.getServiceTitle();
        // read data.avatarState
        dataAvatarState = data.avatarState();
        // read data.shiftDatePersian
        dataShiftDatePersian = data.getShiftDatePersian();
        // read data.bookingClock
        dataBookingClock = data.getBookingClock();
        // read data.bookingStateName
        dataBookingStateName = data.getBookingStateName();
        // read data.doctorProfilePlaceHolder
        dataDoctorProfilePlaceHolder = data.doctorProfilePlaceHolder();
        // read data.bookingStateTextColor
        dataBookingStateTextColor = data.getBookingStateTextColor();
        // read data.bookingStateBackgroundColor
        dataBookingStateBackgroundColor = data.getBookingStateBackgroundColor();
        // read data.description
        dataDescription = data.getDescription();
        // read data.navigationButtonVisibility
        dataNavigationButtonVisibility = data.navigationButtonVisibility();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(data.serviceTypeId)
      androidxDatabindingViewDataBindingSafeUnboxDataServiceTypeId = androidx.databinding.ViewDataBinding.safeUnbox(dataServiceTypeId);

      // Formats the reservation template with the shift date and booking clock, using the duration
      // view's resources. With no booking, both arguments are passed as null.
      stringResourcesGetStringReservationDataShiftDatePersianDataBookingClock = ((android.content.res.Resources)txtDuration.getResources())
              .getString(R.string.reservation, dataShiftDatePersian, dataBookingClock);

      // A zero resource id skips ContextCompat.getColor and yields colour 0, which is fully
      // transparent, instead of a resource lookup. This applies to both state colours.
      contextCompatGetColorDataBookingStateBackgroundColor = dataBookingStateBackgroundColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataBookingStateBackgroundColor) : 0;
      contextCompatGetColorDataBookingStateTextColor = dataBookingStateTextColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataBookingStateTextColor) : 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnAccept.setVisibility(dataNavigationButtonVisibility);
      net.miridex.medical.di.BindingAdaptersKt.setAvatar(this.imgAvatar, dataAvatarState, dataDoctorProfilePlaceHolder);
      net.miridex.medical.di.BindingAdaptersKt.setServiceTypeImage(this.imgMenuIcon, androidxDatabindingViewDataBindingSafeUnboxDataServiceTypeId);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDescription, dataDescription);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDuration, stringResourcesGetStringReservationDataShiftDatePersianDataBookingClock);
      // Receives the whole booking, possibly null, rather than one field, so the adapter chooses
      // the name text itself.
      net.miridex.medical.di.BindingAdaptersKt.setBookingDoctorName(this.txtName, data);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtServiceTitle, dataServiceTitle);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtState, dataBookingStateName);

      this.txtState.setTextColor(contextCompatGetColorDataBookingStateTextColor);

      // View.setBackgroundTintList exists only from API 21, so on older devices the state label
      // keeps the background from its layout.
      if (getBuildSdkInt() >= 21) {
        this.txtState.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(contextCompatGetColorDataBookingStateBackgroundColor));
      }
    }
    // Only invalidateAll sets 0x4, so the click listener is attached on the first pass and after
    // later full invalidations, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnAccept.setOnClickListener(mCallback17);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    net.miridex.medical.model.Booking data = mData;
    net.miridex.medical.data.interfaces.OnClickListener navigationListener = mNavigationListener;
    // navigationListener != null
    boolean navigationListenerJavaLangObjectNull = (navigationListener) != (null);
    if (navigationListenerJavaLangObjectNull) {
        navigationListener.onClick(data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
