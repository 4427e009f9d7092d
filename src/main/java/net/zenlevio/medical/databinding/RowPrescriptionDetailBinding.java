/*
 * Declares the view references and three bindable inputs of the prescription detail row, along
 * with static entry points that create bindings for the row_prescription_detail layout. inflate
 * builds the view tree and the binding together, and bind attaches to a tree already inflated from
 * that layout. Both go through the data binding library, which creates the concrete subclass that
 * implements the abstract setters. The getters only return the protected fields the subclass
 * writes, so each reflects the last value passed to its setter.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;

public abstract class RowPrescriptionDetailBinding extends ViewDataBinding {

    /**
     * View references are final and assigned once by the constructor from the mapped bindings
     * array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgPdf;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtConsumption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtConsumptionInstruction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtConsumptionInstructionTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtConsumptionTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPatientName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPatientNameTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPdfTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRepeat;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRepeatTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtServiceName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtServiceType;

    /**
     * These are the bindable inputs: the detail item, the listener for taps, and the parent
     * Prescription whose patient name the row shows.
     */
    @Bindable
    protected net.miridex.medical.model.PrescriptionDetailItem mData;

    @Bindable
    protected OnClickListener mDownloadListener;

    @Bindable
    protected net.miridex.medical.model.Prescription mPrescription;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the detail row
     * subclass passes 0.
     */
    protected RowPrescriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageButton imgPdf,
        androidx.appcompat.widget.AppCompatTextView txtConsumption,
        androidx.appcompat.widget.AppCompatTextView txtConsumptionInstruction,
        androidx.appcompat.widget.AppCompatTextView txtConsumptionInstructionTitle,
        androidx.appcompat.widget.AppCompatTextView txtConsumptionTitle,
        androidx.appcompat.widget.AppCompatTextView txtPatientName,
        androidx.appcompat.widget.AppCompatTextView txtPatientNameTitle,
        androidx.appcompat.widget.AppCompatTextView txtPdfTitle,
        androidx.appcompat.widget.AppCompatTextView txtRepeat,
        androidx.appcompat.widget.AppCompatTextView txtRepeatTitle,
        androidx.appcompat.widget.AppCompatTextView txtServiceName,
        androidx.appcompat.widget.AppCompatTextView txtServiceType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPdf = imgPdf;
        this.txtConsumption = txtConsumption;
        this.txtConsumptionInstruction = txtConsumptionInstruction;
        this.txtConsumptionInstructionTitle = txtConsumptionInstructionTitle;
        this.txtConsumptionTitle = txtConsumptionTitle;
        this.txtPatientName = txtPatientName;
        this.txtPatientNameTitle = txtPatientNameTitle;
        this.txtPdfTitle = txtPdfTitle;
        this.txtRepeat = txtRepeat;
        this.txtRepeatTitle = txtRepeatTitle;
        this.txtServiceName = txtServiceName;
        this.txtServiceType = txtServiceType;
    }

    /**
     * Abstract, so the subclass can mark its dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setData(@Nullable net.miridex.medical.model.PrescriptionDetailItem Data);
    @Nullable
    public net.miridex.medical.model.PrescriptionDetailItem getData() {
        return mData;
    }

    public abstract void setDownloadListener(@Nullable OnClickListener DownloadListener);
    @Nullable
    public OnClickListener getDownloadListener() {
        return mDownloadListener;
    }

    public abstract void setPrescription(@Nullable net.miridex.medical.model.Prescription Prescription);
    @Nullable
    public net.miridex.medical.model.Prescription getPrescription() {
        return mPrescription;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the row is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static RowPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id, and the library returns the binding class registered for
        // row_prescription_detail.
        return ViewDataBinding.<RowPrescriptionDetailBinding>inflateInternal(inflater, R.layout.row_prescription_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static RowPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPrescriptionDetailBinding>inflateInternal(inflater, R.layout.row_prescription_detail, null, false, component);
    }

    /**
     * Binds a view tree already inflated from row_prescription_detail instead of inflating a new
     * one.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static RowPrescriptionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static RowPrescriptionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the layout id and narrows it to this type.
        return (RowPrescriptionDetailBinding)bind(component, view, R.layout.row_prescription_detail);
    }
}
