/*
 * Implements the select-me form binding. It keeps four edit fields in step with the Person held in
 * PersonViewModel's liveMe LiveData, and it shows or hides three fields from Integer flags. Every
 * setter and the LiveData observer only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Text typed into the first-name, family, father-name and national-code fields flows back
 * the other way, through four InverseBindingListener fields that write into the current Person.
 * The constructor must call invalidateAll once, so that the first pass sets everything, including
 * the text watchers.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class FragmentSelectMeBindingImpl extends FragmentSelectMeBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve inside includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, here 7 to 11. Slots 0 to 6 are found through the tags the layout gives views that
        // have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNationalityMine, 7);
        sViewsWithIds.put(R.id.edtStateMine, 8);
        sViewsWithIds.put(R.id.edtCityMine, 9);
        sViewsWithIds.put(R.id.txtResumeTitle, 10);
        sViewsWithIds.put(R.id.edtInsuranceTypeMine, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * TextInputLayout at slot 4, the view whose visibility follows stateSelectionFieldVisibility;
     * edtStateMine itself sits at slot 8.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * TextInputLayout at slot 5, shown or hidden by citySelectionFieldVisibility; edtCityMine
     * itself sits at slot 9.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;

    public FragmentSelectMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11. mapBindings fills it from the
        // root's view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local observable field, id 0, which is the liveMe LiveData registered
        // in executeBindings. The slot indices must match the layout: slots 1, 2, 3 and 6 are the
        // first-name, family, father-name and national-code edits, and slots 7 to 11 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they do not stay
        // on the views as tags.
        this.edtFamilyMine.setTag(null);
        this.edtFatherNameMine.setTag(null);
        this.edtNameMine.setTag(null);
        this.edtNationalCodeMine.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // Runs after the InverseBindingListener fields and mDirtyFlags are initialised, because
        // Java field initialisers run right after the super call. The first executeBindings
        // therefore hands real listeners to setTextWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x20 is the
                // full-rebind bit, and every mask tested in executeBindings includes it. The other
                // bits are 0x1 for a liveMe value change, 0x2 for state, 0x4 for city, 0x8 for
                // father name and 0x10 for viewModel.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the BR variable ids that the setters also pass to notifyPropertyChanged;
        // both places must agree. An id not in this layout returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.stateSelectionFieldVisibility == variableId) {
            setStateSelectionFieldVisibility((Integer) variable);
        }
        else if (BR.citySelectionFieldVisibility == variableId) {
            setCitySelectionFieldVisibility((Integer) variable);
        }
        else if (BR.fatherNameFieldVisibility == variableId) {
            setFatherNameFieldVisibility((Integer) variable);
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
    public void setStateSelectionFieldVisibility(@Nullable Integer StateSelectionFieldVisibility) {
        // The field is written before the flag is set, so once executeBindings sees bit 0x2 it
        // reads the new value.
        this.mStateSelectionFieldVisibility = StateSelectionFieldVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property, then schedules executeBindings.
        notifyPropertyChanged(BR.stateSelectionFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setCitySelectionFieldVisibility(@Nullable Integer CitySelectionFieldVisibility) {
        this.mCitySelectionFieldVisibility = CitySelectionFieldVisibility;
        synchronized(this) {
            // Bit 0x4 triggers only the update of the city layout's visibility (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.citySelectionFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setFatherNameFieldVisibility(@Nullable Integer FatherNameFieldVisibility) {
        this.mFatherNameFieldVisibility = FatherNameFieldVisibility;
        synchronized(this) {
            // Bit 0x8 triggers only the update of the father-name edit's visibility (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fatherNameFieldVisibility);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.miridex.medical.ui.select.person.PersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x31, so a new view model re-registers liveMe and re-reads
            // all four text values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable field, set up by updateLiveDataRegistration(0,
        // ...). Any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveMe((androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveMe(androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> ViewModelLiveMe, int fieldId) {
        // fieldId 0 is the id the LiveData observer passes on a value change. Setting bit 0x1 and
        // returning true makes the base class request a rebind, which refreshes the four text
        // fields.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Setters called while views are
            // being updated therefore set fresh bits for a later pass, and those bits are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from one consistent set of
        // values.
        Integer stateSelectionFieldVisibility = mStateSelectionFieldVisibility;
        Integer citySelectionFieldVisibility = mCitySelectionFieldVisibility;
        int viewModelFatherNameFieldVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLiveMeFatherName = null;
        int stateSelectionFieldVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLiveMeLastname = null;
        java.lang.String viewModelLiveMeNationalCode = null;
        Integer fatherNameFieldVisibility = mFatherNameFieldVisibility;
        androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLiveMe1 = null;
        int citySelectionFieldVisibilityViewVISIBLEViewGONE = 0;
        net.miridex.medical.model.Person viewModelLiveMe = null;
        java.lang.String viewModelLiveMeFirstname = null;
        net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;

        // Mask 0x22 is the state bit 0x2 or the full-rebind bit 0x20. safeUnbox turns null into 0,
        // so only a value of exactly 1 gives VISIBLE. For example,
        // setStateSelectionFieldVisibility(1) gives VISIBLE, while null, 0 or 2 give GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read stateSelectionFieldVisibility == 1
                boolean stateSelectionFieldVisibilityViewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(stateSelectionFieldVisibility) == 1;
                // Marks the chosen branch in the local dirtyFlags copy only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x22L) != 0) {
                    if(stateSelectionFieldVisibilityViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read stateSelectionFieldVisibility == 1 ? View.VISIBLE : View.GONE
                stateSelectionFieldVisibilityViewVISIBLEViewGONE = ((stateSelectionFieldVisibilityViewVISIBLEViewGONE1) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule for the city flag under mask 0x24: only 1 shows mboundView5.
        if ((dirtyFlags & 0x24L) != 0) {

                // read citySelectionFieldVisibility == 1
                boolean citySelectionFieldVisibilityViewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(citySelectionFieldVisibility) == 1;
                if((dirtyFlags & 0x24L) != 0) {
                    if(citySelectionFieldVisibilityViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read citySelectionFieldVisibility == 1 ? View.VISIBLE : View.GONE
                citySelectionFieldVisibilityViewVISIBLEViewGONE = ((citySelectionFieldVisibilityViewVISIBLEViewGONE1) ? (View.VISIBLE) : (View.GONE));
        }
        // The father-name flag follows the same rule, but the result is applied to the edit text
        // itself rather than to a layout at slot 4 or 5.
        if ((dirtyFlags & 0x28L) != 0) {

                // read fatherNameFieldVisibility == 1
                boolean fatherNameFieldVisibilityViewVISIBLEViewGONE1 = ViewDataBinding.safeUnbox(fatherNameFieldVisibility) == 1;
                if((dirtyFlags & 0x28L) != 0) {
                    if(fatherNameFieldVisibilityViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read fatherNameFieldVisibility == 1 ? View.VISIBLE : View.GONE
                viewModelFatherNameFieldVisibilityViewVISIBLEViewGONE = ((fatherNameFieldVisibilityViewVISIBLEViewGONE1) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x31 covers a liveMe value change (0x1), a new view model (0x10) and a full rebind
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read viewModel.getLiveMe()
                viewModelLiveMe1 = viewModel.getLiveMe();
            }
            // Called even when the LiveData is null. It moves the observation of local field 0 to
            // the current LiveData and drops any earlier one, so the LiveData of a replaced view
            // model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelLiveMe1);


            if (viewModelLiveMe1 != null) {
                // read viewModel.getLiveMe().getValue()
                viewModelLiveMe = viewModelLiveMe1.getValue();
            }


            // If the view model, the LiveData or its value is null, the four strings stay null and
            // are passed as null to setText below.
            if (viewModelLiveMe != null) {
                // read viewModel.liveMe.fatherName
                viewModelLiveMeFatherName = viewModelLiveMe.getFatherName();
                // read viewModel.liveMe.lastname
                viewModelLiveMeLastname = viewModelLiveMe.getLastname();
                // read viewModel.liveMe.nationalCode
                viewModelLiveMeNationalCode = viewModelLiveMe.getNationalCode();
                // read viewModel.liveMe.firstname
                viewModelLiveMeFirstname = viewModelLiveMe.getFirstname();
            }
        }
        // Text is pushed into the edits only for these bits, so changing a visibility flag never
        // rewrites what the user has typed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFamilyMine, viewModelLiveMeLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFatherNameMine, viewModelLiveMeFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameMine, viewModelLiveMeFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationalCodeMine, viewModelLiveMeNationalCode);
        }
        // Watchers are attached only on a full rebind, which normally happens once after
        // construction. Each watcher forwards edits to its InverseBindingListener below.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFamilyMine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFamilyMineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFatherNameMine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFatherNameMineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameMine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameMineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNationalCodeMine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNationalCodeMineandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.edtFatherNameMine.setVisibility(viewModelFatherNameFieldVisibilityViewVISIBLEViewGONE);
        }
        // GONE also removes mboundView4 and mboundView5 from the layout of the LinearLayoutCompat
        // root, so they take no space.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(stateSelectionFieldVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView5.setVisibility(citySelectionFieldVisibilityViewVISIBLEViewGONE);
        }
    }
    /**
     * Write-back for the family field: it reads the edit's current text and stores it with
     * setLastname on the Person in liveMe. It changes that object in place and never calls
     * setValue, so observers of liveMe are not told about the edit.
     */
    private androidx.databinding.InverseBindingListener edtFamilyMineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLiveMe().getValue().setLastname(emitterValue)
            //         is viewModel.getLiveMe().getValue().setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFamilyMine);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLiveMe() != null
            boolean viewModelLiveMeJavaLangObjectNull = false;
            // viewModel.getLiveMe().getValue()
            net.miridex.medical.model.Person viewModelLiveMeValue = null;
            // viewModel.getLiveMe()
            androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLiveMe = null;
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;



            // Each link (the view model, its LiveData, the LiveData's value) is checked in turn;
            // if any is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveMe = viewModel.getLiveMe();

                viewModelLiveMeJavaLangObjectNull = (viewModelLiveMe) != (null);
                if (viewModelLiveMeJavaLangObjectNull) {


                    viewModelLiveMeValue = viewModelLiveMe.getValue();

                    if (viewModelLiveMeValue != null) {
                        // read viewModel.getLiveMe().getValue().setLastname(callbackArg_0)
                        viewModelLiveMeValue.setLastname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the father-name field, through setFatherName.
     */
    private androidx.databinding.InverseBindingListener edtFatherNameMineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLiveMe().getValue().setFatherName(emitterValue)
            //         is viewModel.getLiveMe().getValue().setFatherName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFatherNameMine);
            // viewModel.getLiveMe().getValue()
            net.miridex.medical.model.Person viewModelLiveMeValue = null;
            // viewModel.getLiveMe()
            androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLiveMe = null;
            // viewModel.getLiveMe() != null
            boolean viewModelLiveMeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveMe = viewModel.getLiveMe();

                viewModelLiveMeJavaLangObjectNull = (viewModelLiveMe) != (null);
                if (viewModelLiveMeJavaLangObjectNull) {


                    viewModelLiveMeValue = viewModelLiveMe.getValue();

                    if (viewModelLiveMeValue != null) {
                        // read viewModel.getLiveMe().getValue().setFatherName(callbackArg_0)
                        viewModelLiveMeValue.setFatherName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the first-name field, through setFirstname.
     */
    private androidx.databinding.InverseBindingListener edtNameMineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLiveMe().getValue().setFirstname(emitterValue)
            //         is viewModel.getLiveMe().getValue().setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNameMine);
            // viewModel.getLiveMe()
            androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLiveMe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            // viewModel.getLiveMe() != null
            boolean viewModelLiveMeJavaLangObjectNull = false;
            // viewModel.getLiveMe().getValue()
            net.miridex.medical.model.Person viewModelLiveMeValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveMe = viewModel.getLiveMe();

                viewModelLiveMeJavaLangObjectNull = (viewModelLiveMe) != (null);
                if (viewModelLiveMeJavaLangObjectNull) {


                    viewModelLiveMeValue = viewModelLiveMe.getValue();

                    if (viewModelLiveMeValue != null) {
                        // read viewModel.getLiveMe().getValue().setFirstname(callbackArg_0)
                        viewModelLiveMeValue.setFirstname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the national-code field, through setNationalCode.
     */
    private androidx.databinding.InverseBindingListener edtNationalCodeMineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLiveMe().getValue().setNationalCode(emitterValue)
            //         is viewModel.getLiveMe().getValue().setNationalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNationalCodeMine);
            // viewModel
            net.miridex.medical.ui.select.person.PersonViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLiveMe() != null
            boolean viewModelLiveMeJavaLangObjectNull = false;
            // viewModel.getLiveMe()
            androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLiveMe = null;
            // viewModel.getLiveMe().getValue()
            net.miridex.medical.model.Person viewModelLiveMeValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLiveMe = viewModel.getLiveMe();

                viewModelLiveMeJavaLangObjectNull = (viewModelLiveMe) != (null);
                if (viewModelLiveMeJavaLangObjectNull) {


                    viewModelLiveMeValue = viewModelLiveMe.getValue();

                    // With no current Person the edit is stored nowhere, and the next liveMe
                    // change overwrites the field's text.
                    if (viewModelLiveMeValue != null) {
                        // read viewModel.getLiveMe().getValue().setNationalCode(callbackArg_0)
                        viewModelLiveMeValue.setNationalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
