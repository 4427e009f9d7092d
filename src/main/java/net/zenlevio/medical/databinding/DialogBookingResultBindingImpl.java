/*
 * Concrete binding for the booking result dialog. It finds the layout's views in an eight-slot
 * array and fills five text views: doctor name, service title, patient name, a reservation line,
 * and a code-and-price or message line. Each setter sets one bit in mDirtyFlags and calls
 * requestRebind. executeBindings snapshots and clears that mask under the lock, then recomputes
 * and writes only the texts whose inputs changed. invalidateAll sets bit 0x8, which is part of
 * every check mask, so the next pass rewrites every text.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class DialogBookingResultBindingImpl extends DialogBookingResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 are for views that have an id but no binding expression; slots 0 to 4 and
        // 7 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnBookingHistory, 5);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnHomepage, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public DialogBookingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, indexes 0 to 7, and must cover every index used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBookingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view for mapBindings, once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every text, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x8 alone is enough because
                // 0x9, 0xa and 0xd all contain it.
                mDirtyFlags = 0x8L;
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
            setData((net.miridex.medical.model.RegisterResponse) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((net.miridex.medical.model.Person) variable);
        }
        else if (BR.time == variableId) {
            setTime((net.miridex.medical.model.Time) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, so a rebind triggered by the notify below already sees it; bit 0x1
     * limits the next pass to texts that depend on data.
     */
    public void setData(@Nullable net.miridex.medical.model.RegisterResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches the patient-name text, through the 0xa mask.
     */
    public void setPatient(@Nullable net.miridex.medical.model.Person Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only reaches the reservation text, through the 0xd mask, because time is used
     * nowhere else.
     */
    public void setTime(@Nullable net.miridex.medical.model.Time Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.RegisterResponse data = mData;
        net.miridex.medical.model.Person patient = mPatient;
        net.miridex.medical.model.Time time = mTime;
        java.lang.String dataDoctorName = null;
        java.lang.String dataServiceTitle = null;
        java.lang.String patientFullName = null;
        java.lang.String reservationText = null;
        java.lang.String codeText = null;

        // 0xd is data, time or invalidate. For example, after only setTime the mask is 0x4: 0x4 &
        // 0xd is nonzero, so the reservation line is rebuilt, while 0x4 & 0x9 is 0, so the doctor,
        // service and code texts are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                java.lang.String dataShiftDateShamsi = null;
                java.lang.String timeTime = null;

            if ((dirtyFlags & 0x9L) != 0) {

                    // For the code line, Boolean.FALSE.equals means only an explicit false result
                    // shows getMsg(). A true or null result takes the branch that formats
                    // booking_code_price with the code as a string and the unconfirmed price
                    // passed through Tools.Currency.rial.
                    if (data != null) {
                        // read data.DoctorName
                        dataDoctorName = data.getDoctorName();
                        // read data.ServiceTitle
                        dataServiceTitle = data.getServiceTitle();
                        // read data.Resualt == false ? data.Msg : @string/booking_code_price(data.Code, rial(data.PriceUnconfirm))
                        codeText = Boolean.FALSE.equals(data.getResualt()) ? data.getMsg() : mboundView7.getResources().getString(net.zenlevio.medical.R.string.booking_code_price,
                                String.valueOf(data.getCode()), net.miridex.medical.core.Tools.Currency.rial(data.getPriceUnconfirmed()));
                    }
            }
                // The reservation line always uses both the data's date and the time. A null data
                // or time leaves its argument null, and that null is passed straight into the
                // string format.
                if (data != null) {
                    // read data.ShiftDateShamsi
                    dataShiftDateShamsi = data.getShiftDateShamsi();
                }
                if (time != null) {
                    // read time.Time
                    timeTime = time.getTime();
                }
                // read @string/reservation
                reservationText = mboundView4.getResources().getString(net.zenlevio.medical.R.string.reservation, dataShiftDateShamsi, timeTime);
        }
        // The patient name is recomputed only for the patient bit or a full invalidate. A null
        // patient writes null text.
        if ((dirtyFlags & 0xaL) != 0) {

                if (patient != null) {
                    // read patient.fullName
                    patientFullName = patient.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // This block uses the same 0x9 mask as the computation above, so these texts are never
            // written from values that were not recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataServiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, codeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes only when patient or invalidate was dirty, matching the block that computed
            // patientFullName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientFullName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The mask matches the reservation computation, so a change to data or time alone
            // refreshes this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reservationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): patient
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
