/*
 * Declares the view references and the bindable Booking for a dialog with two selectable areas,
 * btnSelectFromCredit and btnOnSelectFromBank, plus static factories that inflate or bind its
 * layout. getData reads the protected field, while setData is abstract and left to the subclass.
 * The subclass also derives the title text from the booking. Overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.miridex.medical.model.Booking;

public abstract class DialogSelectCreditOrBankBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bankbtnbg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnOnSelectFromBank;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSelectFromCredit;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView creditbtnbg;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageViewBank;
    /**
     * The only view that gets content from the binding: its text is built from the booking's
     * payable price.
     */
    @NonNull
    public final android.widget.TextView txtPayableDialogTitle;
    @NonNull
    public final android.widget.TextView txtUserCurrentCredit;
    /**
     * The only bindable variable; the subclass reads its payablePrice to fill
     * txtPayableDialogTitle.
     */
    @Bindable
    protected Booking mData;

    /**
     * The view arguments come in the order the subclass casts them from its binding array, so a
     * change here needs the same change there.
     */
    protected DialogSelectCreditOrBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView bankbtnbg
        , androidx.constraintlayout.widget.ConstraintLayout btnOnSelectFromBank
        , androidx.constraintlayout.widget.ConstraintLayout btnSelectFromCredit
        , com.google.android.material.imageview.ShapeableImageView creditbtnbg
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView
        , com.google.android.material.imageview.ShapeableImageView shapeableImageViewBank
        , android.widget.TextView txtPayableDialogTitle
        , android.widget.TextView txtUserCurrentCredit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankbtnbg = bankbtnbg;
        this.btnOnSelectFromBank = btnOnSelectFromBank;
        this.btnSelectFromCredit = btnSelectFromCredit;
        this.creditbtnbg = creditbtnbg;
        this.shapeableImageView = shapeableImageView;
        this.shapeableImageViewBank = shapeableImageViewBank;
        this.txtPayableDialogTitle = txtPayableDialogTitle;
        this.txtUserCurrentCredit = txtUserCurrentCredit;
    }
    public abstract void setData(@Nullable Booking Data);
    @Nullable
    public Booking getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated view
     * is added to it.
     */
    @NonNull
    public static DialogSelectCreditOrBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectCreditOrBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectCreditOrBankBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_select_credit_or_bank, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static DialogSelectCreditOrBankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectCreditOrBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectCreditOrBankBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_select_credit_or_bank, null, false, component);
    }
    /**
     * Binds an existing view inflated from dialog_select_credit_or_bank, using the default
     * component.
     */
    @NonNull
    public static DialogSelectCreditOrBankBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectCreditOrBankBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the view's layout mapping to this binding class.
        return (DialogSelectCreditOrBankBinding)bind(component, view, net.zenlevio.medical.R.layout.dialog_select_credit_or_bank);
    }
}
