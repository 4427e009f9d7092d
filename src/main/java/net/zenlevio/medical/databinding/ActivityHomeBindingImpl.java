/*
 * Binds the home screen layout to a presenter, a toolbar view model, a credit value and a
 * booking-history view model, and keeps seventeen included child bindings in step with it. Setters
 * and change callbacks OR bits into a shared dirty mask under the object's lock and then ask for a
 * rebind. executeBindings later takes and clears that mask and pushes only the affected values
 * into views and children, then runs each child's own pass. The first full pass sets the fixed
 * icons, titles and click listeners, and later passes react to the next-booking and next-screening
 * LiveData by switching cards, visibility and a margin. Clicks arrive through numbered listener
 * wrappers and are routed by id to the presenter.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.generated.callback.OnClickListener;
import net.zenlevio.medical.BR;

/**
 * This binding is the target of every click wrapper it creates, so all thirteen click ids end up
 * in _internalCallbackOnClick.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    /**
     * Include table shared by all instances and filled once in the static block; it tells
     * mapBindings which layouts sit inside which tagged view and which slot each included binding
     * takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are only looked up, with no values bound to
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count. Slots 0 to 6 are tagged views inside this layout, 7 to 23
        // are included bindings, and 24 to 37 are views found by id. The same count is passed to
        // mapBindings, so every slot number used anywhere here must stay below 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Tagged view 1, the app bar, holds a single include whose binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {net.zenlevio.medical.R.layout.view_toolbar});
        // Tagged view 2 holds nine includes in slots 8 to 16. Six of them reuse the same
        // important-service layout, so they differ only by slot and by what executeBindings sets
        // on each.
        sIncludes.setIncludes(2, 
            new String[] {"view_search", "view_next_booking", "view_next_screening", "view_home_important_service", "view_home_important_service", "view_home_important_service", "view_home_important_service", "view_home_important_service", "view_home_important_service"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {net.zenlevio.medical.R.layout.view_search, net.zenlevio.medical.R.layout.view_next_booking, net.zenlevio.medical.R.layout.view_next_screening, net.zenlevio.medical.R.layout.view_home_important_service, net.zenlevio.medical.R.layout.view_home_important_service, net.zenlevio.medical.R.layout.view_home_important_service, net.zenlevio.medical.R.layout.view_home_important_service, net.zenlevio.medical.R.layout.view_home_important_service, net.zenlevio.medical.R.layout.view_home_important_service});
        // Tagged view 6 holds one plain service layout in slot 17 and six up-down service layouts
        // in slots 18 to 23.
        sIncludes.setIncludes(6, 
            new String[] {"view_home_service", "view_home_service_updown", "view_home_service_updown", "view_home_service_updown", "view_home_service_updown", "view_home_service_updown", "view_home_service_updown"},
            new int[] {17, 18, 19, 20, 21, 22, 23},
            new int[] {net.zenlevio.medical.R.layout.view_home_service, net.zenlevio.medical.R.layout.view_home_service_updown, net.zenlevio.medical.R.layout.view_home_service_updown, net.zenlevio.medical.R.layout.view_home_service_updown, net.zenlevio.medical.R.layout.view_home_service_updown, net.zenlevio.medical.R.layout.view_home_service_updown, net.zenlevio.medical.R.layout.view_home_service_updown});
        // A view added to the layout with an id but no binding needs its own entry here with a
        // free slot, or it does not appear in the array the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 24);
        sViewsWithIds.put(net.zenlevio.medical.R.id.coordinatorLayout, 25);
        sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 26);
        sViewsWithIds.put(net.zenlevio.medical.R.id.nestedScrollView, 27);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclSliderBanner, 28);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclExpertise, 29);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnInstagramLink, 30);
        sViewsWithIds.put(net.zenlevio.medical.R.id.lineBlogNew, 31);
        sViewsWithIds.put(net.zenlevio.medical.R.id.titleBlogNew, 32);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclBlogNew, 33);
        sViewsWithIds.put(net.zenlevio.medical.R.id.lineBlogPopular, 34);
        sViewsWithIds.put(net.zenlevio.medical.R.id.titleBlogPopular, 35);
        sViewsWithIds.put(net.zenlevio.medical.R.id.rclBlogPopular, 36);
        sViewsWithIds.put(net.zenlevio.medical.R.id.fabSupport, 37);
    }
    /**
     * Bit mask of pending work, touched only under synchronized(this). Bits 0x1 to 0x4000 stand
     * for the fifteen observed objects, one per local field id. 0x8000, 0x10000, 0x20000 and
     * 0x80000 are the presenter, toolbar view model, credit and booking view model, and 0x200000
     * means rebind everything. Starting at -1 marks every bit until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with the root field above, these hold the tagged views of slots 0 to 6, cast from
     * the mapped array. The constructor clears their tags once they are stored.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * The four important-service tiles held only by this class, taken from slots 13 to 16. They
     * are invalidated, checked, given the lifecycle owner and rebound alongside the children the
     * base class holds.
     */
    @NonNull
    private final net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding importantServiceFirst;
    @NonNull
    private final net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding importantServiceSecond;
    @NonNull
    private final net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding importantServiceThird;
    @NonNull
    private final net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding importantServiceFourth;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click wrappers, each built with a fixed source id equal to its suffix minus 20, so
     * mCallback21 is id 1 and mCallback33 is id 13. They stay attached for the binding's whole
     * life and read mPresenter only at click time, so a new presenter takes effect without
     * reattaching listeners.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Public entry point. mapBindings walks the inflated root once and returns the 38-slot array,
     * which the private constructor then unpacks slot by slot.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The static include table and id map are shared, so every instance resolves the same
        // slots for the same layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the base constructor is the number of observed local fields. It matches
     * cases 0 to 14 in onFieldChange and the bits 0x1 to 0x4000 in the mask.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[37]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[18]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[20]
            , (net.zenlevio.medical.databinding.ViewHomeServiceBinding) bindings[17]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[19]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[21]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[23]
            , (net.zenlevio.medical.databinding.ViewSearchBinding) bindings[8]
            , (net.zenlevio.medical.databinding.ViewToolbarBinding) bindings[7]
            , (net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (net.zenlevio.medical.databinding.ViewNextBookingBinding) bindings[9]
            , (net.zenlevio.medical.databinding.ViewNextScreeningBinding) bindings[10]
            );
        // Each included child is marked as contained in this binding, so rebinds the child
        // requests are handled through this one.
        setContainedBinding(this.diseaseDiagnosisTile);
        setContainedBinding(this.layoutBooking);
        setContainedBinding(this.layoutBookingPhone);
        setContainedBinding(this.layoutBookingText);
        setContainedBinding(this.layoutBookingVideo);
        setContainedBinding(this.layoutHealthInfo);
        setContainedBinding(this.layoutProfile);
        setContainedBinding(this.layoutSearch);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutWallet);
        // Fields are assigned before setRootTag and invalidateAll, because the first pass and
        // every later method use them without null checks.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that let mapping find this view; the view itself is
        // now held directly by the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 13 to 16 are the last four of the six important-service includes inside tagged
        // view 2.
        this.importantServiceFirst = (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[13];
        setContainedBinding(this.importantServiceFirst);
        this.importantServiceSecond = (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[14];
        setContainedBinding(this.importantServiceSecond);
        this.importantServiceThird = (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[15];
        setContainedBinding(this.importantServiceThird);
        this.importantServiceFourth = (net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) bindings[16];
        setContainedBinding(this.importantServiceFourth);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // These three children are held by the base class but registered here, after the base
        // constructor has stored them.
        setContainedBinding(this.screeningTile);
        setContainedBinding(this.viewNextBooking);
        setContainedBinding(this.viewNextScreening);
        // Stores this binding on the root view so the view can later lead back to its binding.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 7);
        // Creation order of the wrappers does not matter; only the id each carries decides which
        // case runs on a click.
        mCallback30 = new OnClickListener(this, 10);
        mCallback28 = new OnClickListener(this, 8);
        mCallback32 = new OnClickListener(this, 12);
        mCallback31 = new OnClickListener(this, 11);
        mCallback25 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 13);
        mCallback29 = new OnClickListener(this, 9);
        mCallback22 = new OnClickListener(this, 2);
        // Called last, so every field and listener exists before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-rebind bit already covers any
                // narrower pending bits.
                mDirtyFlags = 0x200000L;
        }
        // Children are invalidated as well, since the full bit here only drives this class's own
        // setters and each child keeps its own mask.
        layoutToolbar.invalidateAll();
        layoutSearch.invalidateAll();
        viewNextBooking.invalidateAll();
        viewNextScreening.invalidateAll();
        screeningTile.invalidateAll();
        diseaseDiagnosisTile.invalidateAll();
        importantServiceFirst.invalidateAll();
        importantServiceSecond.invalidateAll();
        importantServiceThird.invalidateAll();
        importantServiceFourth.invalidateAll();
        layoutBookingText.invalidateAll();
        layoutBooking.invalidateAll();
        layoutBookingVideo.invalidateAll();
        layoutBookingPhone.invalidateAll();
        layoutHealthInfo.invalidateAll();
        layoutWallet.invalidateAll();
        layoutProfile.invalidateAll();
        // The rebind is scheduled rather than run at once, so several invalidations in a row still
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock first. Children are asked only if this one is
        // clean, and the first pending child ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (viewNextBooking.hasPendingBindings()) {
            return true;
        }
        if (viewNextScreening.hasPendingBindings()) {
            return true;
        }
        if (screeningTile.hasPendingBindings()) {
            return true;
        }
        if (diseaseDiagnosisTile.hasPendingBindings()) {
            return true;
        }
        if (importantServiceFirst.hasPendingBindings()) {
            return true;
        }
        if (importantServiceSecond.hasPendingBindings()) {
            return true;
        }
        if (importantServiceThird.hasPendingBindings()) {
            return true;
        }
        if (importantServiceFourth.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingText.hasPendingBindings()) {
            return true;
        }
        if (layoutBooking.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingVideo.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingPhone.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all seventeen children have nothing pending.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false only for an unrecognised variable id, so a caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
            if (BR.presenter == variableId) {
                // The cast throws ClassCastException when a value of the wrong type arrives under
                // this id; null passes through to the setter.
                setPresenter((net.miridex.medical.ui.home.ActivityDispatcherUserActions) variable);
            }
            else if (BR.toolbarViewModel == variableId) {
                setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
            }
            else if (BR.credit == variableId) {
                setCredit((java.lang.Integer) variable);
            }
            else if (BR.data == variableId) {
                // The data and bookingViewModel ids take the same view-model type but fill
                // different fields, and only bookingViewModel drives the booking cards.
                setData((net.miridex.medical.ui.booked.BookingHistoryViewModel) variable);
            }
            else if (BR.bookingViewModel == variableId) {
                setBookingViewModel((net.miridex.medical.ui.booked.BookingHistoryViewModel) variable);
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
    public void setPresenter(@Nullable net.miridex.medical.ui.home.ActivityDispatcherUserActions Presenter) {
        // Every observed setter here follows the same order: store the field, OR its bit under the
        // lock, notify property observers, then request a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            // This bit alone triggers a pass but changes no view, because listeners are attached
            // only on a full rebind and look up the presenter when clicked.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setCredit(@Nullable java.lang.Integer Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            // Combined with the full bit as 0x220000 in executeBindings, this bit forwards the
            // Integer, which may be null, to the toolbar child.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.miridex.medical.ui.booked.BookingHistoryViewModel Data) {
        // Stores the value only. Unlike the setters around it, this sets no dirty bit and requests
        // no rebind.
        this.mData = Data;
    }
    @Override
    public void setBookingViewModel(@Nullable net.miridex.medical.ui.booked.BookingHistoryViewModel BookingViewModel) {
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            // This bit is part of the 0x28000a family, so a new view model re-registers both
            // LiveData observers and recomputes every booking-dependent value.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.bookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable net.miridex.medical.model.Person Person) {
        this.mPerson = Person;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child, so the LiveData each one observes follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        viewNextBooking.setLifecycleOwner(lifecycleOwner);
        viewNextScreening.setLifecycleOwner(lifecycleOwner);
        screeningTile.setLifecycleOwner(lifecycleOwner);
        diseaseDiagnosisTile.setLifecycleOwner(lifecycleOwner);
        importantServiceFirst.setLifecycleOwner(lifecycleOwner);
        importantServiceSecond.setLifecycleOwner(lifecycleOwner);
        importantServiceThird.setLifecycleOwner(lifecycleOwner);
        importantServiceFourth.setLifecycleOwner(lifecycleOwner);
        layoutBookingText.setLifecycleOwner(lifecycleOwner);
        layoutBooking.setLifecycleOwner(lifecycleOwner);
        layoutBookingVideo.setLifecycleOwner(lifecycleOwner);
        layoutBookingPhone.setLifecycleOwner(lifecycleOwner);
        layoutHealthInfo.setLifecycleOwner(lifecycleOwner);
        layoutWallet.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under. Cases 1 and 3 are the
        // LiveData registered in executeBindings, and the rest are included child bindings.
        // Returning true tells the caller a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBooking((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 1 :
                return onChangeBookingViewModelLiveNextScreeningBooking((androidx.lifecycle.MutableLiveData<net.miridex.medical.model.ScreeningBooking>) object, fieldId);
            case 2 :
                return onChangeLayoutSearch((net.zenlevio.medical.databinding.ViewSearchBinding) object, fieldId);
            case 3 :
                return onChangeBookingViewModelLiveNextBooking((androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Booking>) object, fieldId);
            case 4 :
                return onChangeLayoutHealthInfo((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 5 :
                return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBinding) object, fieldId);
            case 6 :
                return onChangeLayoutBookingPhone((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 7 :
                return onChangeScreeningTile((net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) object, fieldId);
            case 8 :
                return onChangeViewNextScreening((net.zenlevio.medical.databinding.ViewNextScreeningBinding) object, fieldId);
            case 9 :
                return onChangeLayoutWallet((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 10 :
                return onChangeLayoutBookingVideo((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 11 :
                return onChangeLayoutProfile((net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding) object, fieldId);
            case 12 :
                return onChangeViewNextBooking((net.zenlevio.medical.databinding.ViewNextBookingBinding) object, fieldId);
            case 13 :
                return onChangeLayoutBookingText((net.zenlevio.medical.databinding.ViewHomeServiceBinding) object, fieldId);
            case 14 :
                return onChangeDiseaseDiagnosisTile((net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and returns false for any other property id.
     * The bit is 1 shifted left by the local field id, so local field 4 for health info sets 0x10.
     */
    private boolean onChangeLayoutBooking(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the 0x280002 family, so a new screening value reloads only the
     * next-screening card's data, not any visibility.
     */
    private boolean onChangeBookingViewModelLiveNextScreeningBooking(androidx.lifecycle.MutableLiveData<net.miridex.medical.model.ScreeningBooking> BookingViewModelLiveNextScreeningBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(net.zenlevio.medical.databinding.ViewSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the 0x280008 family, so a new next-booking value recomputes card
     * visibility, the screening tile margin and the booking passed to its card.
     */
    private boolean onChangeBookingViewModelLiveNextBooking(androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Booking> BookingViewModelLiveNextBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHealthInfo(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutHealthInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingPhone(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutBookingPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreeningTile(net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding ScreeningTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNextScreening(net.zenlevio.medical.databinding.ViewNextScreeningBinding ViewNextScreening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWallet(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingVideo(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutBookingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfile(net.zenlevio.medical.databinding.ViewHomeServiceUpdownBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNextBooking(net.zenlevio.medical.databinding.ViewNextBookingBinding ViewNextBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingText(net.zenlevio.medical.databinding.ViewHomeServiceBinding LayoutBookingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiseaseDiagnosisTile(net.zenlevio.medical.databinding.ViewHomeImportantServiceBinding DiseaseDiagnosisTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A bit set by another thread during
        // this pass is therefore not lost but leads to a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running during the pass cannot make
        // one part of it see a different value than another.
        net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
        net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.Integer credit = mCredit;
        net.miridex.medical.ui.booked.BookingHistoryViewModel bookingViewModel = mBookingViewModel;
        net.miridex.medical.model.ScreeningBooking bookingViewModelLiveNextScreeningBookingGetValue = null;
        net.miridex.medical.model.Booking bookingViewModelLiveNextBookingGetValue = null;
        boolean nextBookingNotNull = false;
        int mboundView3Visibility = 0;
        int importantServiceFourthVisibility = 0;
        float screeningTileMarginTop = 0f;

        // 0x28000a joins full rebind 0x200000, booking view model 0x80000 and the two LiveData
        // bits 0x8 and 0x2. If none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x28000aL) != 0) {
            if ((dirtyFlags & 0x280002L) != 0) {
                // A null view model yields null LiveData. Registering null under slot 1 drops the
                // old observer, so a replaced view model stops feeding this binding.
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.ScreeningBooking> bookingViewModelLiveNextScreeningBooking = (bookingViewModel != null) ? bookingViewModel.getLiveNextScreeningBooking() : null;
                updateLiveDataRegistration(1, bookingViewModelLiveNextScreeningBooking);
                if (bookingViewModelLiveNextScreeningBooking != null) {
                    // getValue can still be null if nothing has been set, and the next-screening
                    // card then receives null.
                    bookingViewModelLiveNextScreeningBookingGetValue = bookingViewModelLiveNextScreeningBooking.getValue();
                }
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                androidx.lifecycle.MutableLiveData<net.miridex.medical.model.Booking> bookingViewModelLiveNextBooking = (bookingViewModel != null) ? bookingViewModel.getLiveNextBooking() : null;
                updateLiveDataRegistration(3, bookingViewModelLiveNextBooking);
                if (bookingViewModelLiveNextBooking != null) {
                    bookingViewModelLiveNextBookingGetValue = bookingViewModelLiveNextBooking.getValue();
                }
                // Everything else in this block derives from whether a next booking exists.
                nextBookingNotNull = bookingViewModelLiveNextBookingGetValue != null;
                if ((dirtyFlags & 0x280008L) != 0) {
                    // These high bits exist only in this local copy and steer later branches.
                    // 0xa8a000000 includes 0x200000000 and 0x2000000, so the doctor id is read
                    // only when a booking exists. 0x545000000 includes neither, so with no booking
                    // the doctor id block is skipped.
                    dirtyFlags |= nextBookingNotNull ? 0xa8a000000L : 0x545000000L;
                }
                // getDimension returns pixels as a float, already scaled for screen density, and
                // that value goes to the margin adapter later.
                screeningTileMarginTop = nextBookingNotNull
                        ? getRoot().getResources().getDimension(net.zenlevio.medical.R.dimen.edit_text_top_margin_medium)
                        : getRoot().getResources().getDimension(net.zenlevio.medical.R.dimen.zero_dp);
                // 0 and 8 are View.VISIBLE and View.GONE. With a booking, tagged view 3 shows and
                // the fourth important tile hides; with none, it is the reverse.
                mboundView3Visibility = nextBookingNotNull ? 0 : 8;
                importantServiceFourthVisibility = nextBookingNotNull ? 8 : 0;
            }
        }

        boolean doctorIdNot445300 = false;
        boolean doctorIdIs445300 = false;
        // Entered only when the with-booking bits were chosen above, so a null booking value never
        // reaches this read.
        if ((dirtyFlags & 0x202000000L) != 0) {
            // safeUnbox turns a null doctor id into 0, so a booking without a doctor id counts as
            // not matching 445300.
            int doctorId = androidx.databinding.ViewDataBinding.safeUnbox(bookingViewModelLiveNextBookingGetValue != null ? bookingViewModelLiveNextBookingGetValue.getDoctorId() : null);
            // At most one of the two flags ends true here, because each requires the opposite
            // comparison against 445300.
            doctorIdNot445300 = (dirtyFlags & 0x200000000L) != 0 && doctorId != 445300;
            doctorIdIs445300 = (dirtyFlags & 0x2000000L) != 0 && doctorId == 445300;
        }

        int viewNextScreeningVisibility = 0;
        int viewNextBookingVisibility = 0;
        if ((dirtyFlags & 0x280008L) != 0) {
            // without a next booking neither card is shown
            if (!nextBookingNotNull) {
                // The reset matters because the flags keep their false defaults only when the
                // doctor id block was skipped in this same pass.
                doctorIdIs445300 = false;
                doctorIdNot445300 = false;
            }
            dirtyFlags |= doctorIdIs445300 ? 0x20000000L : 0x10000000L;
            dirtyFlags |= doctorIdNot445300 ? 0x800000L : 0x400000L;
            // Worked cases: a booking with doctor id 445300 gives screening card 0 and booking
            // card 8; doctor id 12 gives 8 and 0; no booking gives 8 for both.
            viewNextScreeningVisibility = doctorIdIs445300 ? 0 : 8;
            viewNextBookingVisibility = doctorIdNot445300 ? 0 : 8;
        }

        // Runs only on a full rebind. Icons, titles, new-flags and click listeners here are
        // constants, so they are set once after invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.diseaseDiagnosisTile.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_diagnosis));
            this.diseaseDiagnosisTile.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.disease_diagnosis));
            this.diseaseDiagnosisTile.setIsNew(true);
            // The listener goes on the child's root view, so a tap anywhere on the tile reaches
            // the wrapper.
            this.layoutBooking.getRoot().setOnClickListener(mCallback28);
            this.layoutBooking.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_booking));
            this.layoutBooking.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.booking));
            this.layoutBookingPhone.getRoot().setOnClickListener(mCallback30);
            this.layoutBookingPhone.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_booking_phone));
            this.layoutBookingPhone.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.phone_consultant));
            this.layoutBookingText.getRoot().setOnClickListener(mCallback27);
            this.layoutBookingText.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_booking_text));
            this.layoutBookingText.setIsNew(true);
            this.layoutBookingText.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.text_consultant));
            this.layoutBookingVideo.getRoot().setOnClickListener(mCallback29);
            this.layoutBookingVideo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_booking_video));
            this.layoutBookingVideo.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.video_consultant));
            this.layoutHealthInfo.getRoot().setOnClickListener(mCallback31);
            this.layoutHealthInfo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_health_info));
            this.layoutHealthInfo.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.health_info));
            this.layoutProfile.getRoot().setOnClickListener(mCallback33);
            this.layoutProfile.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_profile));
            this.layoutProfile.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.profile));
            // The search child receives only a hint string; its other values are left to its own
            // binding.
            this.layoutSearch.setHint(getRoot().getResources().getString(net.zenlevio.medical.R.string.search));
            this.layoutWallet.getRoot().setOnClickListener(mCallback32);
            this.layoutWallet.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_wallet));
            this.layoutWallet.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.wallet));
            // The four important tiles get wrappers 2 to 5 in order from first to fourth.
            this.importantServiceFirst.getRoot().setOnClickListener(mCallback22);
            this.importantServiceFirst.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_booking));
            this.importantServiceFirst.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.receive_in_person_visit));
            this.importantServiceFirst.setIsNew(false);
            this.importantServiceSecond.getRoot().setOnClickListener(mCallback23);
            this.importantServiceSecond.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.medical_center));
            this.importantServiceSecond.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.medical_centers));
            this.importantServiceSecond.setIsNew(false);
            this.importantServiceThird.getRoot().setOnClickListener(mCallback24);
            this.importantServiceThird.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_health_info));
            // Among the four important tiles here, only the third is given a mode string.
            this.importantServiceThird.setMode("dark");
            this.importantServiceThird.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.health_info));
            this.importantServiceThird.setIsNew(false);
            this.importantServiceFourth.getRoot().setOnClickListener(mCallback25);
            this.importantServiceFourth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_followup));
            this.importantServiceFourth.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.my_appointments));
            this.importantServiceFourth.setIsNew(false);
            // Two buttons bound directly: tagged view 4 sends id 1 and tagged view 5 sends id 6.
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback26);
            // The screening tile gets no click listener in this pass.
            this.screeningTile.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.zenlevio.medical.R.drawable.ic_screening));
            this.screeningTile.setTitle(getRoot().getResources().getString(net.zenlevio.medical.R.string.screening));
            this.screeningTile.setIsNew(true);
        }
        if ((dirtyFlags & 0x220000L) != 0) {

                // Reached on a full rebind or a credit change, since 0x220000 joins those two
                // bits.
                this.layoutToolbar.setCredit(credit);
        }
        if ((dirtyFlags & 0x210000L) != 0) {

                // Reached on a full rebind or a new toolbar view model, since 0x210000 joins those
                // two bits.
                this.layoutToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x280008L) != 0) {

                // Gated by the same mask that computed these locals. Without the gate, their
                // defaults of 0 would make every card and the fourth tile visible on unrelated
                // passes.
                this.importantServiceFourth.getRoot().setVisibility(importantServiceFourthVisibility);
                this.mboundView3.setVisibility(mboundView3Visibility);
                // The margin goes through a binding adapter function that takes the tile's root
                // view and the pixel value.
                net.miridex.medical.di.BindingAdaptersKt.setLayoutMarginTop(this.screeningTile.getRoot(), screeningTileMarginTop);
                this.viewNextBooking.getRoot().setVisibility(viewNextBookingVisibility);
                // The booking card still receives the value while hidden, including null when
                // there is no next booking.
                this.viewNextBooking.setBooking(bookingViewModelLiveNextBookingGetValue);
                this.viewNextScreening.getRoot().setVisibility(viewNextScreeningVisibility);
        }
        if ((dirtyFlags & 0x280002L) != 0) {

                // Kept separate so a change in only the screening LiveData updates this card's
                // data without touching any visibility.
                this.viewNextScreening.setScreeningBooking(bookingViewModelLiveNextScreeningBookingGetValue);
        }
        // Children run their pending passes after this class's setters, so values just pushed into
        // them are bound within this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutSearch);
        executeBindingsOn(viewNextBooking);
        executeBindingsOn(viewNextScreening);
        executeBindingsOn(screeningTile);
        executeBindingsOn(diseaseDiagnosisTile);
        executeBindingsOn(importantServiceFirst);
        executeBindingsOn(importantServiceSecond);
        executeBindingsOn(importantServiceThird);
        executeBindingsOn(importantServiceFourth);
        executeBindingsOn(layoutBookingText);
        executeBindingsOn(layoutBooking);
        executeBindingsOn(layoutBookingVideo);
        executeBindingsOn(layoutBookingPhone);
        executeBindingsOn(layoutHealthInfo);
        executeBindingsOn(layoutWallet);
        executeBindingsOn(layoutProfile);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the wrapper in the constructor; an id outside 1 to 13
        // matches no case and does nothing.
        switch(sourceId) {
            // Each case copies the presenter to a local and checks it once, so a click that
            // arrives before any presenter is set is ignored.
            case 1: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingHistoryClicked();
                }
                break;
            }
            // Ids 2 and 8 both start an in-person Visit booking, one from the first important tile
            // and one from the booking service tile.
            case 2: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingClicked(net.miridex.medical.model.ServiceType.Visit);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onMedicalCenterClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onHealthInfoClicked();
                }
                break;
            }
            // Ids 1 and 5 both open booking history, from the button in tagged view 4 and from the
            // fourth important tile.
            case 5: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingHistoryClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAllExpertiseClicked();
                }
                break;
            }
            // Ids 7, 9 and 10 pass Chat, Video and Phone, from the text, video and phone service
            // tiles respectively.
            case 7: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingClicked(net.miridex.medical.model.ServiceType.Chat);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingClicked(net.miridex.medical.model.ServiceType.Visit);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingClicked(net.miridex.medical.model.ServiceType.Video);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBookingClicked(net.miridex.medical.model.ServiceType.Phone);
                }
                break;
            }
            // Ids 4 and 11 both open health info, from the third important tile and from the
            // health-info service tile.
            case 11: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onHealthInfoClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onWalletClicked();
                }
                break;
            }
            // Id 13 comes from the profile tile; id 12 above comes from the wallet tile.
            case 13: {
                // localize variables for thread safety
                net.miridex.medical.ui.home.ActivityDispatcherUserActions presenter = mPresenter;
                if (presenter != null) {
                    presenter.onProfileClicked();
                }
                break;
            }
        }
    }

}
