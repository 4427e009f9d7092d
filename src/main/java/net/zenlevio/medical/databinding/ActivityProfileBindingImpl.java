/*
 * Implements the profile screen binding, with two-way text binding between five input fields and
 * the Person held in the view model's LiveData. Three things request a rebind: setting a view
 * model, a LiveData change and invalidateAll. Each sets bits in mDirtyFlags first. executeBindings
 * later takes and clears those bits. It then pushes email, last name, first name, national code
 * and mobile number into the fields, and hands the toolbar view model to the included toolbar
 * binding. In the other direction, text watchers attached on the first pass call the
 * InverseBindingListener fields, which write edited text back onto the current Person.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Tells mapBindings which included layout to turn into a nested binding and which slot
     * receives it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by binding tag. The three containers and five text
     * fields at slots 0 to 7 are found by tag instead, which is why only those get setTag(null) in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array that mapBindings fills. Slots 0 to 24 each hold one
        // view or one nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Inside the view at slot 2 sits the view_toolbar_back layout. Its binding lands in slot
        // 9, which the constructor casts to ViewToolbarBackBinding.
        sIncludes.setIncludes(2, 
            new String[] {"view_toolbar_back"},
            new int[] {9},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieve, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 10);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(net.zenlevio.medical.R.id.profileScrollView, 12);
        sViewsWithIds.put(net.zenlevio.medical.R.id.imgUserProfile, 13);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtNationality, 14);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtSexuality, 15);
        sViewsWithIds.put(net.zenlevio.medical.R.id.tilDate, 16);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtDate, 17);
        sViewsWithIds.put(net.zenlevio.medical.R.id.country, 18);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtCountries, 19);
        sViewsWithIds.put(net.zenlevio.medical.R.id.state, 20);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtState, 21);
        sViewsWithIds.put(net.zenlevio.medical.R.id.city, 22);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtCity, 23);
        // Each slot number here must match the cast in the private constructor. For example,
        // btnAccept at 24 is read from bindings[24] as the first view argument.
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnAccept, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged containers at slots 1 and 2 that have no public field. Their tags are cleared in the
     * constructor along with the others.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches, on each edit of edtEmail. The
        // text is written onto the Person object in place, with no call to setValue, so LiveData
        // observers are not notified of the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.livePerson.email
            //         is viewModel.livePerson.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = viewModel.getLivePerson();
                if (viewModelLivePerson != null) {
                    net.miridex.medical.model.Person viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                    // If the view model, its LiveData or the Person is null at any step of the
                    // chain, the edit is dropped without effect.
                    if (viewModelLivePersonGetValue != null) {
                        viewModelLivePersonGetValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFamilyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same chain as the email listener, writing the edtFamily text to the Person's
        // last name.
        @Override
        public void onChange() {
            // Inverse of viewModel.livePerson.lastname
            //         is viewModel.livePerson.getValue().setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFamily);
            // localize variables for thread safety
            net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = viewModel.getLivePerson();
                if (viewModelLivePerson != null) {
                    net.miridex.medical.model.Person viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                    if (viewModelLivePersonGetValue != null) {
                        viewModelLivePersonGetValue.setLastname(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same chain, writing the edtName text to the first name.
        @Override
        public void onChange() {
            // Inverse of viewModel.livePerson.firstname
            //         is viewModel.livePerson.getValue().setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = viewModel.getLivePerson();
                if (viewModelLivePerson != null) {
                    net.miridex.medical.model.Person viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                    if (viewModelLivePersonGetValue != null) {
                        viewModelLivePersonGetValue.setFirstname(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNationalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same chain, writing the edtNationalCode text to the national code.
        @Override
        public void onChange() {
            // Inverse of viewModel.livePerson.nationalCode
            //         is viewModel.livePerson.getValue().setNationalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNationalCode);
            // localize variables for thread safety
            net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = viewModel.getLivePerson();
                if (viewModelLivePerson != null) {
                    net.miridex.medical.model.Person viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                    if (viewModelLivePersonGetValue != null) {
                        viewModelLivePersonGetValue.setNationalCode(callbackArg_0);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the four string listeners, this one converts the text to a number before storing
        // it.
        @Override
        public void onChange() {
            // Inverse of viewModel.livePerson.mobileNumber; text that doesn't parse keeps the current number
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = viewModel.getLivePerson();
                if (viewModelLivePerson != null) {
                    net.miridex.medical.model.Person viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                    // Worked case: the text 9123 parses to 9123, which is stored. The current
                    // number is read before parsing and is used only as the fallback.
                    if (viewModelLivePersonGetValue != null) {
                        // Clearing the field gives text that does not parse, so the stored number
                        // stays as it was (0 when none is stored).
                        viewModelLivePersonGetValue.setMobileNumber(parse(callbackArg_0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLivePersonGetValue.getMobileNumber())));
                    }
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.livePerson
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills the 25 slots from the tags, sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its field type.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 for the livePerson LiveData and slot 1 for the toolbar
        // binding. These are the two ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[23]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , bindings[8] != null ? ViewFailedToRetrieveBinding.bind((android.view.View) bindings[8]) : null
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Clears the tags these views carried for mapping, since the fields now hold the views
        // directly.
        this.edtEmail.setTag(null);
        this.edtFamily.setTag(null);
        this.edtName.setTag(null);
        this.edtNationalCode.setTag(null);
        this.edtPhone.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets the initial-binding flag and schedules the first pass. That pass fills the fields
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. 0x10 alone matches every
                // mask in executeBindings (0x19, 0x10 and 0x14), so the next pass reruns every
                // step.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its next pass also rebinds all of its views.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Otherwise the answer depends on whether the
            // toolbar binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.toolbarViewModel and BR.viewModel are the variable ids here. Any other id returns
        // false, meaning the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            // The cast throws ClassCastException if the object is not a ToolbarViewModel.
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.miridex.medical.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Flag 0x4 only drives the toolbar step of executeBindings (mask 0x14). The text
            // fields are not rebound by it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.miridex.medical.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 falls inside mask 0x19. The next pass re-reads livePerson from the new
            // model, moves the LiveData observation to it and refreshes all five fields. With a
            // null model, the fields get null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the livePerson LiveData registered
        // in executeBindings, and 1 is the toolbar binding. A true result marks a change that
        // needs a rebind; false means nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePerson((androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLivePerson(androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> ViewModelLivePerson, int fieldId) {
        // Only change id 0 counts. It sets flag 0x1, which brings the person fields back into the
        // next pass. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // Records flag 0x2 for the toolbar slot when change id 0 arrives. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. That change then gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarViewModel
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // viewModel
        net.miridex.medical.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel.livePerson
        androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Person> viewModelLivePerson = null;
        // viewModel.livePerson.getValue()
        net.miridex.medical.model.Person viewModelLivePersonGetValue = null;
        // viewModel.livePerson.getValue().getFirstname()
        java.lang.String viewModelLivePersonGetValueFirstname = null;
        // viewModel.livePerson.getValue().getLastname()
        java.lang.String viewModelLivePersonGetValueLastname = null;
        // viewModel.livePerson.getValue().getEmail()
        java.lang.String viewModelLivePersonGetValueEmail = null;
        // viewModel.livePerson.getValue().getNationalCode()
        java.lang.String viewModelLivePersonGetValueNationalCode = null;
        // viewModel.livePerson.getValue().getMobileNumber()
        java.lang.Long viewModelLivePersonGetValueMobileNumber = null;
        // "" + viewModel.livePerson.getValue().getMobileNumber()
        java.lang.String viewModelLivePersonGetValueMobileNumberToString = null;

        // 0x19 matches livePerson (0x1), viewModel (0x8) or initial binding (0x10). Example: after
        // setViewModel alone, the flags are 0x8. 0x8 & 0x19 is nonzero, so the fields refresh. 0x8
        // & 0x10 is zero, so the watchers are not attached again. 0x8 & 0x14 is zero, so the
        // toolbar is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                // viewModel.livePerson
                viewModelLivePerson = ((viewModel != null) ? viewModel.getLivePerson() : null);
                // Re-registers slot 0 on whatever LiveData the model now returns. A new Person
                // posted there later then reaches onChangeViewModelLivePerson. A null LiveData
                // drops the observation.
                updateLiveDataRegistration(0, viewModelLivePerson);


                if (viewModelLivePerson != null) {
                    // read viewModel.livePerson.getValue()
                    viewModelLivePersonGetValue = viewModelLivePerson.getValue();
                }


                // With no Person, all five values stay null.
                if (viewModelLivePersonGetValue != null) {
                    // read viewModel.livePerson.getValue().getFirstname()
                    viewModelLivePersonGetValueFirstname = viewModelLivePersonGetValue.getFirstname();
                    // read viewModel.livePerson.getValue().getMobileNumber()
                    viewModelLivePersonGetValueMobileNumber = viewModelLivePersonGetValue.getMobileNumber();
                    // read viewModel.livePerson.getValue().getLastname()
                    viewModelLivePersonGetValueLastname = viewModelLivePersonGetValue.getLastname();
                    // read viewModel.livePerson.getValue().getEmail()
                    viewModelLivePersonGetValueEmail = viewModelLivePersonGetValue.getEmail();
                    // read viewModel.livePerson.getValue().getNationalCode()
                    viewModelLivePersonGetValueNationalCode = viewModelLivePersonGetValue.getNationalCode();
                }

                // String concatenation turns the Long into text for the phone field; for example,
                // 9123 becomes "9123".
                viewModelLivePersonGetValueMobileNumberToString = "" + viewModelLivePersonGetValueMobileNumber;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its content already
            // matches. Text that came from the inverse listeners therefore is not written back
            // into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelLivePersonGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFamily, viewModelLivePersonGetValueLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelLivePersonGetValueFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNationalCode, viewModelLivePersonGetValueNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelLivePersonGetValueMobileNumberToString);
        }
        // The watcher listeners are fixed fields, so attaching them on the initial pass is enough.
        // Later passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFamily, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFamilyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNationalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNationalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
        // 0x14 matches toolbarViewModel (0x4) or initial binding (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs the included binding's pending work within this same pass, after it has received
        // the view model.
        executeBindingsOn(layoutToolbar);
    }
}
