/*
 * Binds a Booking to the next-booking card: avatar, service-type icon, doctor name, service title
 * and a formatted reservation date. The six view references go to the superclass constructor,
 * which also holds mBooking. setBooking sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. Both bits fall inside the single 0x3 check, so either one reads every booking field
 * once and pushes all five values through BindingAdaptersKt adapters.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ViewNextBookingBindingImpl extends ViewNextBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnNextBooking, in slot 6, is the only view found by id alone; slots 1 to 5 are the
        // tagged views that receive values.
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnNextBooking, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewNextBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNextBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the superclass constructor's parameter order, not slot order; for
        // example, slot 6 is passed first and slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carried binding tags are cleared here; btnNextBooking was located by id.
        this.imgMenuIcon.setTag(null);
        this.txtDoctorName.setTag(null);
        this.txtServiceName.setTag(null);
        this.imgServiceIcon.setTag(null);
        this.txtBookingDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag, and it is inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only the booking id is recognised; any other id returns false without changing state.
        if (BR.booking == variableId) {
            setBooking((net.miridex.medical.model.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The single variable maps to bit 0x1, so any new booking, including null, rewrites all five
     * views.
     */
    public void setBooking(@Nullable net.miridex.medical.model.Booking Booking) {
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.booking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a setBooking that runs during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Booking booking = mBooking;
        int bookingAvatarState = 0;
        int bookingDoctorProfilePlaceHolder = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBookingServiceTypeId = 0;
        java.lang.String bookingServiceTitle = null;
        java.lang.String reservationText = null;

        // One mask covers every output, because all five values come from the same booking.
        if ((dirtyFlags & 0x3L) != 0) {
                // Kept boxed so that a null booking or a null id reaches safeUnbox, which turns it
                // into 0 instead of throwing on unboxing.
                java.lang.Integer bookingServiceTypeId = null;
                java.lang.String bookingShiftDatePersian = null;
                java.lang.String bookingBookingClock = null;

                // With a null booking, avatar state and placeholder stay 0, the strings stay null,
                // and the reservation format receives null date and clock.
                if (booking != null) {
                    // read booking.avatarState()
                    bookingAvatarState = booking.avatarState();
                    // read booking.doctorProfilePlaceHolder()
                    bookingDoctorProfilePlaceHolder = booking.doctorProfilePlaceHolder();
                    // read booking.serviceTypeId
                    bookingServiceTypeId = booking.getServiceTypeId();
                    // read booking.serviceTitle
                    bookingServiceTitle = booking.getServiceTitle();
                    // read booking.shiftDatePersian
                    bookingShiftDatePersian = booking.getShiftDatePersian();
                    // read booking.bookingClock
                    bookingBookingClock = booking.getBookingClock();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(booking.serviceTypeId)
                androidxDatabindingViewDataBindingSafeUnboxBookingServiceTypeId = androidx.databinding.ViewDataBinding.safeUnbox(bookingServiceTypeId);
                // read @string/reservation
                reservationText = txtBookingDate.getResources().getString(net.zenlevio.medical.R.string.reservation, bookingShiftDatePersian, bookingBookingClock);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar adapter receives both the state and a placeholder resource taken from the
            // booking.
            net.miridex.medical.di.BindingAdaptersKt.setAvatar(this.imgMenuIcon, bookingAvatarState, bookingDoctorProfilePlaceHolder);
            net.miridex.medical.di.BindingAdaptersKt.setServiceTypeImage(this.imgServiceIcon, androidxDatabindingViewDataBindingSafeUnboxBookingServiceTypeId);
            // Both text views go through setTranslatedText rather than TextViewBindingAdapter.
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtBookingDate, reservationText);
            // Unlike the other adapters, setBookingDoctorName receives the whole booking object,
            // which may be null, instead of a single field.
            net.miridex.medical.di.BindingAdaptersKt.setBookingDoctorName(this.txtDoctorName, booking);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtServiceName, bookingServiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): booking
        flag 1 (0x2L): null
    flag mapping end*/
}
