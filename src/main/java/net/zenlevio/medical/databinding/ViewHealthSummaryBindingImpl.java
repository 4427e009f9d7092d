/*
 * Binds a Person onto the view_health_summary layout with a two-bit dirty mask: 0x1 when setPerson
 * runs, and 0x2 for a full invalidation, which the constructor requests. executeBindings reads the
 * person's full name, Persian birthdate and blood group id. It formats the birthdate through
 * R.string.birthdate_formatted and passes the unboxed blood group id to setBloodTypeImage. The BMI
 * text is written only on full invalidation, filled from R.string.bmi with the fixed argument 0.
 * The mask field starts with every bit set until invalidateAll overwrites it.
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

public class ViewHealthSummaryBindingImpl extends ViewHealthSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgAvatar is found by id, at slot 5. Slots 0 to 4 are tagged views, so mapBindings
        // is asked for 6 slots.
        sViewsWithIds.put(R.id.imgAvatar, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewHealthSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHealthSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: name is slot 1, birthdate 2, BMI 3, blood type
        // 4, and avatar 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared only on the views found through tags. imgAvatar was found by id and
        // keeps its tag.
        this.imgBloodType.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBirthDate.setTag(null);
        this.txtBmi.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers every update, because both tests in executeBindings check 0x3
                // or 0x2.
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
        // Routes BR.person to setPerson and returns false for any other id. A value that is not a
        // Person throws ClassCastException.
        if (BR.person == variableId) {
            setPerson((net.miridex.medical.model.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable net.miridex.medical.model.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Raised under the lock that executeBindings uses to take and clear the mask, so a
            // person set mid-bind is applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the mask atomically. Later setter calls start a fresh
            // set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.miridex.medical.model.Person person = mPerson;

        java.lang.Integer bloodGroupId = null;
        java.lang.String name = null;
        java.lang.String personPersianBirthdate = null;
        int androidxDatabindingViewDataBindingSafeUnboxBloodGroupId = 0;
        android.content.res.Resources txtBirthDateResources = null;
        java.lang.String txtBirthDateAndroidStringBirthdateFormattedPersonPersianBirthdate = null;
        android.content.res.Resources txtBmiResources = null;
        java.lang.String txtBmiAndroidStringBmiInt0 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null person the three values stay null. The birthdate string is still
                // formatted with a null argument, and the blood group id unboxes to 0.
                if (person != null) {
                    // read person.persianBirthdate
                    personPersianBirthdate = person.getPersianBirthdate();
                    // read person.fullName
                    name = person.getFullName();
                    // read person.bloodGroupId
                    bloodGroupId = person.getBloodGroupId();
                }


                // read txtBirthDate.getResources()
                txtBirthDateResources = txtBirthDate.getResources();
                // read androidx.databinding.ViewDataBinding.safeUnbox(bloodGroupId)
                androidxDatabindingViewDataBindingSafeUnboxBloodGroupId = androidx.databinding.ViewDataBinding.safeUnbox(bloodGroupId);
                // read txtBirthDate.getResources().getString(R.string.birthdate_formatted, personPersianBirthdate)
                txtBirthDateAndroidStringBirthdateFormattedPersonPersianBirthdate = txtBirthDateResources.getString(R.string.birthdate_formatted, personPersianBirthdate);
        }
        // Only a full invalidation (0x2) reaches this block. Calling setPerson by itself leaves
        // the BMI text as it was.
        if ((dirtyFlags & 0x2L) != 0) {


                // read txtBmi.getResources()
                txtBmiResources = txtBmi.getResources();
                // read txtBmi.getResources().getString(R.string.bmi, 0)
                txtBmiAndroidStringBmiInt0 = txtBmiResources.getString(R.string.bmi, Integer.valueOf(0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The blood type image, birthdate and name are all refreshed together whenever the
            // person changes or everything is invalidated.
            net.miridex.medical.di.BindingAdaptersKt.setBloodTypeImage(this.imgBloodType, androidxDatabindingViewDataBindingSafeUnboxBloodGroupId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirthDate, txtBirthDateAndroidStringBirthdateFormattedPersonPersianBirthdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, name);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBmi, txtBmiAndroidStringBmiInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
