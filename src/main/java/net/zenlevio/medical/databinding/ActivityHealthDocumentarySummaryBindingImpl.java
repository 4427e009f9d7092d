/*
 * Binds the health documentary summary screen: a toolbar include, a person summary include and
 * eight tappable health item includes, each with an icon, a title and a disabled flag. Setters for
 * the toolbar view model, presenter and person record a bit in mDirtyFlags and request a rebind.
 * On the next pass executeBindings reads and clears those bits and pushes only the affected values
 * into the child bindings. It then runs the children's own pending bindings. Taps on the item
 * roots reach _internalCallbackOnClick with a numeric source id, which forwards them to the
 * current presenter.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

/**
 * Implements the click Listener interface so the eight OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityHealthDocumentarySummaryBindingImpl extends ActivityHealthDocumentarySummaryBinding implements net.zenlevio.medical.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array are filled by included layouts; 16 is the total
     * slot count, indices 0 to 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the AppBarLayout) hosts the toolbar include in slot 3, and slot 2 (the inner
        // ConstraintLayout) hosts the summary in slot 4 and eight health items in slots 5 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_back"},
            new int[] {3},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
        sIncludes.setIncludes(2, 
            new String[] {"view_health_summary", "view_health_item", "view_health_item", "view_health_item", "view_health_item", "view_health_item", "view_health_item", "view_health_item", "view_health_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {net.zenlevio.medical.R.layout.view_health_summary, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item, net.zenlevio.medical.R.layout.view_health_item});
        // Views that have an id but no binding expressions still get array slots (13 to 15) so the
        // base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 13);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(net.zenlevio.medical.R.id.guideline2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // click listeners, one per health item
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // bit flags of the includes and variables that need rebinding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 16-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its field.
     */
    public ActivityHealthDocumentarySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHealthDocumentarySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, one per child binding, and it matches
        // onFieldChange cases 0 to 9; the remaining arguments are array slots in the order the
        // base constructor takes them.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[8]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[7]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[12]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[9]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[6]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[10]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[11]
            , (net.zenlevio.medical.databinding.ViewHealthSummaryBinding) bindings[4]
            , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[3]
            , (net.zenlevio.medical.databinding.ViewHealthItemBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            );
        // Registers each child as contained in this binding, so a change inside a child is
        // reported back through onFieldChange with that child's local field id.
        setContainedBinding(this.layoutBloodGlucose);
        setContainedBinding(this.layoutBloodPresser);
        setContainedBinding(this.layoutDiseaseHistory);
        setContainedBinding(this.layoutExperiments);
        setContainedBinding(this.layoutHeight);
        setContainedBinding(this.layoutPrescription);
        setContainedBinding(this.layoutScreening);
        setContainedBinding(this.layoutSummary);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutWeight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1 to
        // 8 are later attached to weight, height, blood presser, blood glucose, experiments,
        // prescription, screening and disease history in that order.
        mCallback8 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 4);
        mCallback6 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 2);
        mCallback12 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 8);
        mCallback10 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 6);
        mCallback9 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 5);
        mCallback7 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 3);
        mCallback5 = new net.zenlevio.medical.generated.callback.OnClickListener(this, 1);
        // Called last, after every final field is assigned, so the first scheduled executeBindings
        // sees a fully built object.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x200 mark the ten child bindings (local field ids 0 to
     * 9), 0x400 the toolbar view model, 0x800 the presenter, 0x1000 the person, and 0x2000 a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the single
                // full-rebind bit, which every branch of executeBindings tests.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well so that their own resources and expressions are rebound
        // on the next pass, not just the values this parent pushes into them.
        layoutToolbar.invalidateAll();
        layoutSummary.invalidateAll();
        layoutWeight.invalidateAll();
        layoutHeight.invalidateAll();
        layoutBloodPresser.invalidateAll();
        layoutBloodGlucose.invalidateAll();
        layoutExperiments.invalidateAll();
        layoutPrescription.invalidateAll();
        layoutScreening.invalidateAll();
        layoutDiseaseHistory.invalidateAll();
        // Schedules executeBindings instead of binding immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the setters use, then asks each
        // child in turn; the first child with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
        }
        if (layoutWeight.hasPendingBindings()) {
            return true;
        }
        if (layoutHeight.hasPendingBindings()) {
            return true;
        }
        if (layoutBloodPresser.hasPendingBindings()) {
            return true;
        }
        if (layoutBloodGlucose.hasPendingBindings()) {
            return true;
        }
        if (layoutExperiments.hasPendingBindings()) {
            return true;
        }
        if (layoutPrescription.hasPendingBindings()) {
            return true;
        }
        if (layoutScreening.hasPendingBindings()) {
            return true;
        }
        if (layoutDiseaseHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes the cast and
            // is stored as is.
            setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions) variable);
        }
        else if (BR.person == variableId) {
            setPerson((net.miridex.medical.model.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        // The field is declared in the base class; the dirty bit is set under the lock so that a
        // concurrent executeBindings either sees it in its snapshot or leaves it for the next
        // pass.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Example: after this call the flags hold 0x400, so in executeBindings toolsDirty is
            // true (0x400 & 0x2400) while personDirty is false (0x400 & 0x3000 is 0).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions Presenter) {
        // No branch in executeBindings tests 0x800; the click handlers read mPresenter at tap
        // time, so a new presenter takes effect without a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable net.miridex.medical.model.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Example: with only 0x1000 set, executeBindings pushes the person into the summary
            // include and skips the item resources, because 0x1000 & 0x2000 is 0.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every child so LiveData they observe follows the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSummary.setLifecycleOwner(lifecycleOwner);
        layoutWeight.setLifecycleOwner(lifecycleOwner);
        layoutHeight.setLifecycleOwner(lifecycleOwner);
        layoutBloodPresser.setLifecycleOwner(lifecycleOwner);
        layoutBloodGlucose.setLifecycleOwner(lifecycleOwner);
        layoutExperiments.setLifecycleOwner(lifecycleOwner);
        layoutPrescription.setLifecycleOwner(lifecycleOwner);
        layoutScreening.setLifecycleOwner(lifecycleOwner);
        layoutDiseaseHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the order in which the children are observed, not the layout order:
        // for example id 0 is blood glucose and id 9 is weight; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBloodGlucose((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeight((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
            case 3 :
                return onChangeLayoutExperiments((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutDiseaseHistory((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutScreening((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSummary((net.zenlevio.medical.databinding.ViewHealthSummaryBinding) object, fieldId);
            case 7 :
                return onChangeLayoutPrescription((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 8 :
                return onChangeLayoutBloodPresser((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
            case 9 :
                return onChangeLayoutWeight((net.zenlevio.medical.databinding.ViewHealthItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBloodGlucose(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutBloodGlucose, int fieldId) {
        // Only a whole-object change (field id 0) marks the child's bit and reports true; other
        // field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeight(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExperiments(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutExperiments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDiseaseHistory(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutDiseaseHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutScreening(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutScreening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSummary(net.zenlevio.medical.databinding.ViewHealthSummaryBinding LayoutSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrescription(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutPrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBloodPresser(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutBloodPresser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWeight(net.zenlevio.medical.databinding.ViewHealthItemBinding LayoutWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so bits set by a setter while binding
        // runs are kept for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable layoutBloodGlucoseIconDrawable = null;
        android.graphics.drawable.Drawable layoutExperimentsIconDrawable = null;
        java.lang.String layoutPrescriptionTitle = null;
        java.lang.String layoutHeightTitle = null;
        java.lang.String layoutDiseaseHistoryTitle = null;
        java.lang.String layoutWeightTitle = null;
        java.lang.String layoutScreeningTitle = null;
        boolean layoutScreeningIsDisabled = false;
        java.lang.String layoutBloodPresserTitle = null;
        boolean layoutExperimentsIsDisabled = false;
        boolean layoutDiseaseHistoryIsDisabled = false;
        boolean layoutPrescriptionIsDisabled = false;
        // Values are read into locals once so each branch below uses the same snapshot even if a
        // setter runs meanwhile.
        net.miridex.medical.model.Person person = mPerson;
        boolean layoutBloodGlucoseIsDisabled = false;
        android.graphics.drawable.Drawable layoutScreeningIconDrawable = null;
        java.lang.String layoutBloodGlucoseTitle = null;
        java.lang.String layoutExperimentsTitle = null;
        android.graphics.drawable.Drawable layoutPrescriptionIconDrawable = null;
        android.graphics.drawable.Drawable layoutBloodPresserIconDrawable = null;
        android.graphics.drawable.Drawable layoutWeightIconDrawable = null;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        android.graphics.drawable.Drawable layoutHeightIconDrawable = null;
        boolean layoutHeightIsDisabled = false;
        boolean layoutWeightIsDisabled = false;
        boolean layoutBloodPresserIsDisabled = false;

        // 0x3000 combines the person bit with the full-rebind bit and 0x2400 combines the toolbar
        // view model bit with it, so each include is refreshed either when its own variable
        // changes or on a full rebind.
        boolean personDirty = (dirtyFlags & 0x3000) != 0;
        boolean toolsDirty = (dirtyFlags & 0x2400) != 0;
        // Icons and titles come only from resources, so they are loaded just on a full rebind
        // (0x2000), such as the first pass after construction.
        if ((dirtyFlags & 0x2000) != 0) {
                layoutBloodGlucoseIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_blood_glucose);
                layoutExperimentsIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_tests);
                layoutPrescriptionTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.prescription);
                layoutHeightTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.height);
                layoutDiseaseHistoryTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.disease);
                layoutWeightTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.weight);
                layoutScreeningTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.screening);
                // The disabled flags here are constants; every item is bound as enabled.
                layoutBloodPresserIsDisabled = false;
                layoutExperimentsIsDisabled = false;
                layoutDiseaseHistoryIsDisabled = false;
                layoutPrescriptionIsDisabled = false;
                layoutBloodGlucoseIsDisabled = false;
                layoutScreeningIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_screening);
                layoutBloodGlucoseTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.blood_glucose);
                layoutExperimentsTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.experiments);
                layoutPrescriptionIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_prescript);
                layoutBloodPresserIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_blood_pressure);
                layoutWeightIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_weight);
                layoutHeightIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_height);
                layoutHeightIsDisabled = false;
                layoutWeightIsDisabled = false;
                layoutBloodPresserTitle = getRoot().getResources().getString(net.zenlevio.medical.R.string.blood_presser);
        }
        // Same condition as above, so the locals loaded there are never null here except where the
        // resource lookup itself returns null.
        if ((dirtyFlags & 0x2000) != 0) {
            this.layoutBloodGlucose.setIcon(layoutBloodGlucoseIconDrawable);
            this.layoutBloodGlucose.setIsDisabled(layoutBloodGlucoseIsDisabled);
            this.layoutBloodGlucose.setTitle(layoutBloodGlucoseTitle);
            // Each item root gets the listener whose source id matches its action; for instance
            // mCallback8 carries id 4, which calls onBloodGlucoseClicked.
            this.layoutBloodGlucose.getRoot().setOnClickListener(mCallback8);
            this.layoutBloodPresser.setIcon(layoutBloodPresserIconDrawable);
            this.layoutBloodPresser.setIsDisabled(layoutBloodPresserIsDisabled);
            this.layoutBloodPresser.setTitle(layoutBloodPresserTitle);
            this.layoutBloodPresser.getRoot().setOnClickListener(mCallback7);
            // This icon is looked up inline instead of through a local, with the same effect of
            // loading it only on a full rebind.
            this.layoutDiseaseHistory.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_disease));
            this.layoutDiseaseHistory.setIsDisabled(layoutDiseaseHistoryIsDisabled);
            this.layoutDiseaseHistory.setTitle(layoutDiseaseHistoryTitle);
            this.layoutDiseaseHistory.getRoot().setOnClickListener(mCallback12);
            this.layoutExperiments.setIcon(layoutExperimentsIconDrawable);
            this.layoutExperiments.setIsDisabled(layoutExperimentsIsDisabled);
            this.layoutExperiments.setTitle(layoutExperimentsTitle);
            this.layoutExperiments.getRoot().setOnClickListener(mCallback9);
            this.layoutHeight.setIcon(layoutHeightIconDrawable);
            this.layoutHeight.setIsDisabled(layoutHeightIsDisabled);
            this.layoutHeight.setTitle(layoutHeightTitle);
            this.layoutHeight.getRoot().setOnClickListener(mCallback6);
            this.layoutPrescription.setIcon(layoutPrescriptionIconDrawable);
            this.layoutPrescription.setIsDisabled(layoutPrescriptionIsDisabled);
            this.layoutPrescription.setTitle(layoutPrescriptionTitle);
            this.layoutPrescription.getRoot().setOnClickListener(mCallback10);
            this.layoutScreening.setIcon(layoutScreeningIconDrawable);
            this.layoutScreening.setIsDisabled(layoutScreeningIsDisabled);
            this.layoutScreening.setTitle(layoutScreeningTitle);
            this.layoutScreening.getRoot().setOnClickListener(mCallback11);
            this.layoutWeight.setIcon(layoutWeightIconDrawable);
            this.layoutWeight.setIsDisabled(layoutWeightIsDisabled);
            this.layoutWeight.setTitle(layoutWeightTitle);
            this.layoutWeight.getRoot().setOnClickListener(mCallback5);
        }
        if (personDirty) {
            // A null person is passed through unchanged; the summary include decides how to show
            // it.
            this.layoutSummary.setPerson(person);
        }
        if (toolsDirty) {
            this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        // Runs each child's pending bindings now, every pass, so values just pushed into the
        // children are applied before this pass returns.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSummary);
        executeBindingsOn(layoutWeight);
        executeBindingsOn(layoutHeight);
        executeBindingsOn(layoutBloodPresser);
        executeBindingsOn(layoutBloodGlucose);
        executeBindingsOn(layoutExperiments);
        executeBindingsOn(layoutPrescription);
        executeBindingsOn(layoutScreening);
        executeBindingsOn(layoutDiseaseHistory);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the presenter into a local for thread safety
        switch (sourceId) {
            // The cases follow the source ids given in the constructor: 1 weight, 2 height, 3
            // blood presser, 4 blood glucose, 5 experiments, 6 prescription, 7 screening, 8
            // disease history; a tap while no presenter is set does nothing.
            case 1: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onWeightClicked();
                }
                break;
            }
            case 2: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onHeightClicked();
                }
                break;
            }
            case 3: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBloodPresserClicked();
                }
                break;
            }
            case 4: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBloodGlucoseClicked();
                }
                break;
            }
            case 5: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onExperimentsClicked();
                }
                break;
            }
            case 6: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onPrescriptionClicked();
                }
                break;
            }
            case 7: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onScreeningClicked();
                }
                break;
            }
            case 8: {
                net.miridex.medical.ui.health.summary.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onDiseaseHistoryClicked();
                }
                break;
            }
            // An id outside 1 to 8 is ignored.
            default:
                break;
        }
    }
}
