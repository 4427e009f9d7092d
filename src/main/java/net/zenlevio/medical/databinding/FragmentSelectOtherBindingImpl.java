/*
 * Connects the fragment layout's five text fields and three visibility switches to a
 * PersonViewModel and three Integer variables. Setters and the LiveData observer only record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes just the affected values into the views. Edits in the five
 * fields travel back through the InverseBindingListener fields, which copy the text into the
 * Person held by viewModel.getOther(). The text watchers that call those listeners are installed
 * only on a full rebind, which the constructor requests through invalidateAll.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

/**
 * Only boundLayout, stateLayout and cityLayout are kept as fields here; the other views arrive
 * through the bindings array and are handed to the superclass constructor, which holds them.
 */
public class FragmentSelectOtherBindingImpl extends FragmentSelectOtherBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills; slots 8 to 14
        // are found by id, while slots 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNationalityOther, 8);
        sViewsWithIds.put(R.id.edtStateOther, 9);
        sViewsWithIds.put(R.id.edtCityOther, 10);
        sViewsWithIds.put(R.id.spnCountries, 11);
        sViewsWithIds.put(R.id.edtCountriesOther, 12);
        sViewsWithIds.put(R.id.txtResumeTitle, 13);
        sViewsWithIds.put(R.id.edtInsuranceTypeOther, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundLayout;
    /**
     * Slot 4 of the bindings array; its visibility follows stateSelectionFieldVisibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout stateLayout;
    /**
     * Slot 5 of the bindings array; its visibility follows citySelectionFieldVisibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout cityLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtFamilyOtherandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher that executeBindings attaches to edtFamilyOther; the text reaches
        // the Person only when the view model, its LiveData and the current Person are all
        // non-null, otherwise the edit is dropped without any error.
        @Override
        public void onChange() {
            // writes back to viewModel.getOther().getValue().setLastname()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFamilyOther);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getOther()
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = viewModel.getOther();
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    net.miridex.medical.model.Person viewModelOtherGetValue = viewModelOther.getValue();
                    if (viewModelOtherGetValue != null) {
                        // The Person is changed in place and setValue is never called, so this
                        // write does not set bit 0 or cause a rebind through
                        // onChangeViewModelOther.
                        viewModelOtherGetValue.setLastname(textString);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the last-name listener, for edtFatherNameOther; the watcher stays
     * attached even while the field is GONE.
     */
    private InverseBindingListener edtFatherNameOtherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.getOther().getValue().setFatherName()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFatherNameOther);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getOther()
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = viewModel.getOther();
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    net.miridex.medical.model.Person viewModelOtherGetValue = viewModelOther.getValue();
                    if (viewModelOtherGetValue != null) {
                        viewModelOtherGetValue.setFatherName(textString);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying edtNameOther into the Person's first name.
     */
    private InverseBindingListener edtNameOtherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.getOther().getValue().setFirstname()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNameOther);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getOther()
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = viewModel.getOther();
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    net.miridex.medical.model.Person viewModelOtherGetValue = viewModelOther.getValue();
                    if (viewModelOtherGetValue != null) {
                        viewModelOtherGetValue.setFirstname(textString);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying edtNationalCodeOther into the Person's national code.
     */
    private InverseBindingListener edtNationalCodeOtherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.getOther().getValue().setNationalCode()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNationalCodeOther);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getOther()
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = viewModel.getOther();
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    net.miridex.medical.model.Person viewModelOtherGetValue = viewModelOther.getValue();
                    if (viewModelOtherGetValue != null) {
                        viewModelOtherGetValue.setNationalCode(textString);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying edtPhoneOther into the Person through set_phone.
     */
    private InverseBindingListener edtPhoneOtherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back to viewModel.getOther().getValue().set_phone()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneOther);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getOther()
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = viewModel.getOther();
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    net.miridex.medical.model.Person viewModelOtherGetValue = viewModelOther.getValue();
                    if (viewModelOtherGetValue != null) {
                        viewModelOtherGetValue.set_phone(textString);
                    }
                }
            }
        }
    };

    public FragmentSelectOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 slots, one per bound or id-carrying
        // view, using sViewsWithIds for slots 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is viewModel.getOther(), handled
        // in onFieldChange. The slot order of the casts below must match the superclass
        // constructor's parameter order, or views would land in the wrong fields or fail the cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // These tags only served to locate the bound views during mapBindings and are cleared once
        // the views are held.
        this.edtFamilyOther.setTag(null);
        this.edtFatherNameOther.setTag(null);
        this.edtNameOther.setTag(null);
        this.edtNationalCodeOther.setTag(null);
        this.edtPhoneOther.setTag(null);
        this.boundLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundLayout.setTag(null);
        this.stateLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.stateLayout.setTag(null);
        this.cityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.cityLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first executeBindings reads every
        // value and installs the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone is enough because every mask
                // tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter; a value of the wrong type fails
        // the cast with ClassCastException, and an unknown id returns false without touching the
        // flags.
        boolean variableSet = true;
        if (BR.stateSelectionFieldVisibility == variableId) {
            setStateSelectionFieldVisibility((java.lang.Integer) variable);
        }
        else if (BR.citySelectionFieldVisibility == variableId) {
            setCitySelectionFieldVisibility((java.lang.Integer) variable);
        }
        else if (BR.fatherNameFieldVisibility == variableId) {
            setFatherNameFieldVisibility((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.miridex.medical.ui.select.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateSelectionFieldVisibility(@Nullable java.lang.Integer StateSelectionFieldVisibility) {
        // The value is stored before bit 0x2 is set, so the next executeBindings reads it; null is
        // accepted and later unboxes to 0, which hides stateLayout.
        this.mStateSelectionFieldVisibility = StateSelectionFieldVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.stateSelectionFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setCitySelectionFieldVisibility(@Nullable java.lang.Integer CitySelectionFieldVisibility) {
        // Sets bit 0x4, which drives only cityLayout's visibility.
        this.mCitySelectionFieldVisibility = CitySelectionFieldVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.citySelectionFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setFatherNameFieldVisibility(@Nullable java.lang.Integer FatherNameFieldVisibility) {
        // Sets bit 0x8, which drives the visibility of edtFatherNameOther itself rather than a
        // surrounding layout.
        this.mFatherNameFieldVisibility = FatherNameFieldVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fatherNameFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.miridex.medical.ui.select.person.PersonViewModel ViewModel) {
        // Bit 0x10 falls inside mask 0x31, so the next pass calls getOther() on the new model and
        // moves the LiveData observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change; only field 0, the LiveData
        // registered in executeBindings, is handled, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOther((androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOther(androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> ViewModelOther, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; it sets bit 0x1, and returning
        // true makes the caller request a rebind.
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
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local; the blocks below use only the locals, so all
        // views in one pass see the same values.
        java.lang.Integer stateSelectionFieldVisibility = mStateSelectionFieldVisibility;
        boolean stateSelectionFieldVisibilityInt0 = false;
        int stateSelectionFieldVisibilityViewVISIBLEViewGONE = 0;
        boolean citySelectionFieldVisibilityInt0 = false;
        java.lang.Integer citySelectionFieldVisibility = mCitySelectionFieldVisibility;
        java.lang.Integer fatherNameFieldVisibility = mFatherNameFieldVisibility;
        boolean fatherNameFieldVisibilityInt0 = false;
        int citySelectionFieldVisibilityViewVISIBLEViewGONE = 0;
        net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
        java.lang.String viewModelOtherLastname = null;
        java.lang.String viewModelOtherNationalCode = null;
        java.lang.String viewModelOtherFatherName = null;
        androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelOther = null;
        net.miridex.medical.model.Person viewModelOtherGetValue = null;
        java.lang.String viewModelOtherPhone = null;
        int fatherNameFieldVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOtherFirstname = null;

        // Mask 0x22 is the state bit or the full-rebind bit. safeUnbox turns null into 0, so only
        // a value of exactly 1 shows the field: 1 gives View.VISIBLE, while 0, 8 or null give
        // View.GONE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read stateSelectionFieldVisibility == 1
                stateSelectionFieldVisibilityInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(stateSelectionFieldVisibility)) == 1;
            if((dirtyFlags & 0x22L) != 0) {
                if(stateSelectionFieldVisibilityInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read stateSelectionFieldVisibility == 1 ? View.VISIBLE : View.GONE
                stateSelectionFieldVisibilityViewVISIBLEViewGONE = ((stateSelectionFieldVisibilityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the city field under mask 0x24: exactly 1 gives VISIBLE, any other value
        // or null gives GONE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read citySelectionFieldVisibility == 1
                citySelectionFieldVisibilityInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(citySelectionFieldVisibility)) == 1;
            if((dirtyFlags & 0x24L) != 0) {
                if(citySelectionFieldVisibilityInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read citySelectionFieldVisibility == 1 ? View.VISIBLE : View.GONE
                citySelectionFieldVisibilityViewVISIBLEViewGONE = ((citySelectionFieldVisibilityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the father-name field under mask 0x28.
        if ((dirtyFlags & 0x28L) != 0) {



                // read fatherNameFieldVisibility == 1
                fatherNameFieldVisibilityInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(fatherNameFieldVisibility)) == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(fatherNameFieldVisibilityInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read fatherNameFieldVisibility == 1 ? View.VISIBLE : View.GONE
                fatherNameFieldVisibilityViewVISIBLEViewGONE = ((fatherNameFieldVisibilityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x31 covers a new Person value (bit 0), a new view model (bit 4) or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model, viewModelOther stays null and all five strings below
                // stay null.
                if (viewModel != null) {
                    // viewModel.getOther()
                    viewModelOther = viewModel.getOther();
                }


                // Points the observer for local field 0 at the current LiveData, replacing any
                // earlier registration; with null the old one is only dropped, so a replaced view
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelOther);


                // getValue is null until the LiveData holds a Person, and then the five strings
                // stay null.
                if (viewModelOther != null) {
                    // viewModel.getOther().getValue()
                    viewModelOtherGetValue = viewModelOther.getValue();
                }


                // All five strings come from the same Person instance read above.
                if (viewModelOtherGetValue != null) {

                        // read viewModel.getOther().getValue().getLastname()
                        viewModelOtherLastname = viewModelOtherGetValue.getLastname();
                        // read viewModel.getOther().getValue().getNationalCode()
                        viewModelOtherNationalCode = viewModelOtherGetValue.getNationalCode();
                        // read viewModel.getOther().getValue().getFatherName()
                        viewModelOtherFatherName = viewModelOtherGetValue.getFatherName();
                        // read viewModel.getOther().getValue().get_phone()
                        viewModelOtherPhone = viewModelOtherGetValue.get_phone();
                        // read viewModel.getOther().getValue().getFirstname()
                        viewModelOtherFirstname = viewModelOtherGetValue.getFirstname();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null string leaves the field empty; the adapter skips a write whose text already
            // matches, so the echo from the write-back listeners neither loops nor resets the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFamilyOther, viewModelOtherLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFatherNameOther, viewModelOtherFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameOther, viewModelOtherFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationalCodeOther, viewModelOtherNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneOther, viewModelOtherPhone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers go on only during a full rebind because the listener fields never change;
            // the three callback slots are null, so each watcher only calls its
            // InverseBindingListener after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFamilyOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFamilyOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFatherNameOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFatherNameOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNationalCodeOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNationalCodeOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneOtherandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the father-name edit text is hidden directly; state and city hide their whole
            // TextInputLayouts below.
            this.edtFatherNameOther.setVisibility(fatherNameFieldVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.stateLayout.setVisibility(stateSelectionFieldVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.cityLayout.setVisibility(citySelectionFieldVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bit 0: viewModel.other, 1: stateSelectionFieldVisibility, 2: citySelectionFieldVisibility,
    // 3: fatherNameFieldVisibility, 4: viewModel, 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
