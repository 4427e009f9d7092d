/*
 * Maps the inflated screening-detail tree into fields, tracks which inputs changed in a bit mask,
 * and copies those inputs onto the views when executeBindings runs. setData and
 * setToolbarViewModel store the value, set a dirty bit under the lock on this, and request a
 * rebind. executeBindings takes a snapshot of the mask and clears it. It fills the text views and
 * the name colour when the data bit or the full-refresh bit is set, and hands the view model to
 * the toolbar include when that bit or the full-refresh bit is set. It then runs the include's own
 * pending bindings. The toolbar include is observed as local field 0, so its changes set bit 0x1.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.di.BindingAdaptersKt;

public class ActivityScreeningDetailBindingImpl extends ActivityScreeningDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 29 slots, 0 to 28. setIncludes says the view at index 1, the
        // AppBarLayout, contains the view_toolbar_back include, and that its binding belongs in
        // slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {15},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        // Views that are only referenced by id go into slots 16 to 28. Views with bound values, in
        // slots 0 to 14, are not listed here; their tags are cleared in the constructor after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 16);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtDescriptionTitle, 17);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtSuggestionTitle, 18);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtMobileNumberTitle, 19);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtAgeTitle, 20);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtGenderTitle, 21);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtMaritalStatusTitle, 22);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtStateTitle, 23);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtCityTitle, 24);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtAddressTitle, 25);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtInsuranceTitle, 26);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtLastMammographyRecordTitle, 27);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtHadChildBirthTitle, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * mapBindings walks root and fills a 29-entry array, using sIncludes and sViewsWithIds to
     * place each view or include binding.
     */
    public ActivityScreeningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityScreeningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the base constructor's parameter order. For example,
        // txtAddress is slot 11 while its title is slot 25, and txtName is slot 2. The count 1
        // covers the single observed field, layoutToolbar.
        super(bindingComponent, root, 1
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Registers the include as a contained binding, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping, so a later tag lookup on these views no longer finds
        // the mapping marker.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAge.setTag(null);
        this.txtCity.setTag(null);
        this.txtDescription.setTag(null);
        this.txtGender.setTag(null);
        this.txtHadChildBirth.setTag(null);
        this.txtInsurance.setTag(null);
        this.txtLastMammographyRecord.setTag(null);
        this.txtMaritalStatus.setTag(null);
        this.txtMobileNumber.setTag(null);
        this.txtName.setTag(null);
        this.txtState.setTag(null);
        this.txtSuggestion.setTag(null);
        // Ties this binding to root, so later binding lookups on the root view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar, which keeps its own dirty mask.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only mDirtyFlags is read under the lock; the child binding's check below runs outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Screening) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Screening Data) {
        // The field is written before the lock. The dirty bit and requestRebind make
        // executeBindings read it later, on the main thread.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0xc mask, which refreshes only the toolbar include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include. Any other id is not observed, so it reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the binding pending. No text
        // update tests 0x1; the include refreshes through executeBindingsOn at the end of
        // executeBindings.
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
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTestResultResultCodeInt1ViewTextViewResources1ViewTextViewResources2TeamRedInt2 = 0;
        java.lang.Integer dataAnswerListAge = null;
        java.lang.String dataAnswerListInsurance = null;
        java.lang.String stringValueOfDataAnswerListMobileNumber = null;
        java.lang.String dataAnswerListLastMammographyRecord = null;
        java.lang.Integer dataTestResultResultCode = null;
        java.lang.String stringValueOfDataAnswerListAge = null;
        java.lang.String dataAnswerListMaritalStatus = null;
        net.miridex.medical.model.Screening data = mData;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.Long dataAnswerListMobileNumber = null;
        java.lang.String dataAnswerListCity = null;
        java.lang.String dataTestResultDescription = null;
        java.lang.String dataAnswerListGender = null;
        java.lang.String dataAnswerListHadChildbirth = null;
        java.lang.String dataAnswerListAddress = null;
        java.lang.String dataAnswerListState = null;
        java.lang.String dataScreeningTestName = null;
        int dataTestResultResultCodeInt1ViewTextViewResources1;
        boolean dataTestResultResultCodeInt1ViewTextViewResources1Int1 = false;
        net.miridex.medical.model.TestResult dataTestResult = null;
        net.miridex.medical.model.AnswerList dataAnswerList = null;

        // 0xa means either the data bit 0x2 or the full-refresh bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {


            // Each level is read only when its parent is non-null. A missing Screening, test
            // result or answer list leaves the dependent locals null, and the matching views are
            // cleared.
            if (data != null) {
                // read data.testResult
                dataTestResult = data.getTestResult();
                // read data.answerList
                dataAnswerList = data.getAnswerList();
                // read data.screeningTestName
                dataScreeningTestName = data.getScreeningTestName();
            }
            if (dataTestResult != null) {
                // read data.testResult.resultCode
                dataTestResultResultCode = dataTestResult.getResultCode();
                // read data.testResult.description
                dataTestResultDescription = dataTestResult.getDescription();
            }
            if (dataAnswerList != null) {
                // read data.answerList.insurance
                dataAnswerListInsurance = dataAnswerList.getInsurance();
                // read data.answerList.age
                dataAnswerListAge = dataAnswerList.getAge();
                // read data.answerList.address
                dataAnswerListAddress = dataAnswerList.getAddress();
                // read data.answerList.state
                dataAnswerListState = dataAnswerList.getState();
                // read data.answerList.mobileNumber
                dataAnswerListMobileNumber = dataAnswerList.getMobileNumber();
                // read data.answerList.lastMammographyRecord
                dataAnswerListLastMammographyRecord = dataAnswerList.getLastMammographyRecord();
                // read data.answerList.city
                dataAnswerListCity = dataAnswerList.getCity();
                // read data.answerList.maritalStatus
                dataAnswerListMaritalStatus = dataAnswerList.getMaritalStatus();
                // read data.answerList.gender
                dataAnswerListGender = dataAnswerList.getGender();
                // read data.answerList.hadChildbirth
                dataAnswerListHadChildbirth = dataAnswerList.getHadChildbirth();
            }


            // read ViewDataBinding.safeUnbox(data.testResult.resultCode)
            dataTestResultResultCodeInt1ViewTextViewResources1 = androidx.databinding.ViewDataBinding.safeUnbox(dataTestResultResultCode);
            // read data.answerList.age.toString()
            stringValueOfDataAnswerListAge = null;
            // Age is an Integer, so a value of 42 becomes the text "42", and a null age gives null
            // text rather than "null".
            if (dataAnswerListAge != null) {
                // read data.answerList.age.toString()
                stringValueOfDataAnswerListAge = (dataAnswerListAge).toString();
            }
            // read data.answerList.mobileNumber.toString()
            stringValueOfDataAnswerListMobileNumber = null;
            // The mobile number is a Long, turned into its decimal text only when non-null.
            if (dataAnswerListMobileNumber != null) {
                // read data.answerList.mobileNumber.toString()
                stringValueOfDataAnswerListMobileNumber = (dataAnswerListMobileNumber).toString();
            }


            // read (ViewDataBinding.safeUnbox(data.testResult.resultCode))  ==  (1)
            dataTestResultResultCodeInt1ViewTextViewResources1Int1 = (dataTestResultResultCodeInt1ViewTextViewResources1) == (1);
            // safeUnbox turns a null resultCode into 0, so only a stored 1 counts as a match. The
            // branch bit, 0x20 for a match and 0x10 otherwise, goes only into the local copy and
            // is not stored back into mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                // For example, resultCode 1 sets 0x20 and colours the name teal_500. A resultCode
                // of 0, or of null when there is no test result, sets 0x10 and picks red.
                if(dataTestResultResultCodeInt1ViewTextViewResources1Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read (ViewDataBinding.safeUnbox(data.testResult.resultCode) ==  1) ? @color/teal_500 : @color/red
            dataTestResultResultCodeInt1ViewTextViewResources1ViewTextViewResources2TeamRedInt2 = ((dataTestResultResultCodeInt1ViewTextViewResources1Int1) ? (getColorFromResource(txtName, R.color.teal_500)) : (getColorFromResource(txtName, R.color.red)));
    }
    // 0xc means either the toolbarViewModel bit 0x4 or the full-refresh bit 0x8 is set.
    if ((dirtyFlags & 0xcL) != 0) {

        this.layoutToolbar.setViewModel(toolbarViewModel);
    }
    // Age and mobile number use plain setText; the other string fields go through
    // setTranslatedText.
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdaptersKt.setTranslatedText(this.txtAddress, dataAnswerListAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAge, stringValueOfDataAnswerListAge);
        BindingAdaptersKt.setTranslatedText(this.txtCity, dataAnswerListCity);
        BindingAdaptersKt.setTranslatedText(this.txtDescription, dataTestResultDescription);
        BindingAdaptersKt.setTranslatedText(this.txtGender, dataAnswerListGender);
        BindingAdaptersKt.setTranslatedText(this.txtHadChildBirth, dataAnswerListHadChildbirth);
        BindingAdaptersKt.setTranslatedText(this.txtInsurance, dataAnswerListInsurance);
        BindingAdaptersKt.setTranslatedText(this.txtLastMammographyRecord, dataAnswerListLastMammographyRecord);
        BindingAdaptersKt.setTranslatedText(this.txtMaritalStatus, dataAnswerListMaritalStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNumber, stringValueOfDataAnswerListMobileNumber);
        BindingAdaptersKt.setTranslatedText(this.txtName, dataScreeningTestName);
        // The colour is set on every data refresh, so it follows the latest result code.
        this.txtName.setTextColor(dataTestResultResultCodeInt1ViewTextViewResources1ViewTextViewResources2TeamRedInt2);
        BindingAdaptersKt.setTranslatedText(this.txtState, dataAnswerListState);
        // The suggestion adapter receives the whole Screening, which may be null, rather than a
        // single field.
        BindingAdaptersKt.setScreeningSuggestion(this.txtSuggestion, data);
    }
    // Runs last, so a view model passed at setViewModel above is shown in the same pass.
    executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(data.testResult.resultCode) ==  1 ? @color/teal_500 : @color/red
        flag 5 (0x20L): safeUnbox(data.testResult.resultCode) ==  1 ? @color/teal_500 : @color/red
    flag mapping end*/
}
