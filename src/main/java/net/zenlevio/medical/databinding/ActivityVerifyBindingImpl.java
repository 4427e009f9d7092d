/*
 * Concrete binding for the verification screen. It maps the inflated view tree into one array slot
 * per view, hands those slots to the parent constructor, and drives updates through a bit mask of
 * dirty flags. The timer and new-user setters set their bit and request a rebind. executeBindings
 * later takes and clears the mask under the object lock and updates only the views whose inputs
 * changed. The included resend-code binding is invalidated, checked for pending work and executed
 * together with this one, and it shares the lifecycle owner.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.zenlevio.medical.BR;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots. Root slot 0 contains the included
        // view_resend_code layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_resend_code"},
            new int[] {5},
            new int[] {net.zenlevio.medical.R.layout.view_resend_code});
        // Views that have an ID but no expression get slots 6 to 14 so mapBindings can place them
        // by ID. Slots 1 to 4 come from tagged views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.zenlevio.medical.R.id.guideline, 6);
        sViewsWithIds.put(net.zenlevio.medical.R.id.imgBanner, 7);
        sViewsWithIds.put(net.zenlevio.medical.R.id.txtEnterCode, 8);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtCode, 9);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtName, 10);
        sViewsWithIds.put(net.zenlevio.medical.R.id.edtFamily, 11);
        sViewsWithIds.put(net.zenlevio.medical.R.id.imgAmbulance, 12);
        sViewsWithIds.put(net.zenlevio.medical.R.id.btnVerifyCode, 13);
        sViewsWithIds.put(net.zenlevio.medical.R.id.guideline2, 14);
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;

    public ActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: the included binding, later reported as localFieldId
        // 0 in onFieldChange. Each bindings index must match the slot assigned above, or a cast
        // fails or the wrong view is stored.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.chaos.view.PinView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (net.zenlevio.medical.databinding.ViewResendCodeBinding) bindings[5]
            );
        this.btnTimer.setTag(null);
        // Slot 2 has no public field. It is kept here because executeBindings sets its visibility
        // together with tilName.
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.tilName.setTag(null);
        this.txtResendCode.setTag(null);
        // Registers the included binding so its changes reach onFieldChange.
        setContainedBinding(this.viewResendCode);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit that every update section tests. For example, 0x12
                // is 0x10 plus the timer bit 0x2, and 0x14 is 0x10 plus the new-user bit 0x4, so
                // one invalidateAll reruns both sections.
                mDirtyFlags = 0x10L;
        }
        viewResendCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the included one has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewResendCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for an unknown id. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.timer == variableId) {
            setTimer((java.lang.Long) variable);
        }
        else if (BR.newUser == variableId) {
            setNewUser((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.miridex.medical.ui.verify.ValidateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimer(@Nullable java.lang.Long Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings; several sets before that pass are applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    public void setNewUser(@Nullable java.lang.Boolean NewUser) {
        this.mNewUser = NewUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newUser);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.miridex.medical.ui.verify.ValidateViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit, and executeBindings reads no value from
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware data under the
        // same owner as this screen.
        viewResendCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewResendCode((net.zenlevio.medical.databinding.ViewResendCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewResendCode(net.zenlevio.medical.databinding.ViewResendCodeBinding ViewResendCode, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding. The bit is recorded, and
        // returning true lets the base class schedule a rebind.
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
        // Copying and clearing under the lock means a setter running after this point sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long timer = mTimer;
        java.lang.Boolean newUser = mNewUser;
        java.lang.String timerText = null;
        int btnTimerVisibility = 0;
        int resendCodeVisibility = 0;
        int nameVisibility = 0;
        int txtResendCodeVisibility = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null timer into 0, which counts as finished. For example, 0 shows
            // the resend view and hides btnTimer, while 30000 does the opposite and shows
            // millisToTime(30000) as the button text.
            long timerValue = ViewDataBinding.safeUnbox(timer);
            timerText = net.miridex.medical.core.Tools.Convertor.millisToTime(timerValue);
            boolean timerFinished = timerValue == 0L;
            boolean timerRunning = timerValue != 0L;
            if((dirtyFlags & 0x12L) != 0) {
                if(timerFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(timerRunning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the resend view shows once the countdown is over, the timer button while it runs
            resendCodeVisibility = timerFinished ? View.VISIBLE : View.INVISIBLE;
            btnTimerVisibility = timerRunning ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null flag unboxes to false. That hides the name fields and shows txtResendCode.
            boolean isNewUser = ViewDataBinding.safeUnbox(newUser);
            if((dirtyFlags & 0x14L) != 0) {
                if(isNewUser) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // GONE, unlike INVISIBLE, also removes the view's space from the layout.
            nameVisibility = isNewUser ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x14L) != 0) {
                if(!isNewUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            txtResendCodeVisibility = isNewUser ? View.GONE : View.VISIBLE;
        }
        // View writes are grouped under the same masks as the computations, so a timer change
        // never touches the name fields, and a new-user change never touches the timer views.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTimer, timerText);
            this.btnTimer.setVisibility(btnTimerVisibility);
            this.viewResendCode.getRoot().setVisibility(resendCodeVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(nameVisibility);
            this.tilName.setVisibility(nameVisibility);
            this.txtResendCode.setVisibility(txtResendCodeVisibility);
        }
        // Runs the included binding's own pending work after its root's visibility has been set
        // here.
        executeBindingsOn(viewResendCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
