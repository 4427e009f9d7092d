package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;

/**
 * Binding for dialog_doctor_filter_selection: an accept button plus seven filters, each a
 * TextInputLayout wrapping a MaterialAutoCompleteTextView.
 */
@SuppressWarnings("unused")
public abstract class DialogDoctorFilterSelectionBinding extends ViewDataBinding {
  /**
   * The button to accept values in dialog
   */
  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * The edit text of filter "City"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtCity;

  /**
   * The edit text of filter "Expertise"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtExpertise;

  /**
   * The edit text of filter "Gender"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtGender;

  /**
   * The edit text of filter "Medical Center"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtMedicalCenter;

  /**
   * The edit text of filter "Medical Center Type"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtMedicalCenterType;

  /**
   * The edit text of filter "OrderBy"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtOrderBy;

  /**
   * The edit text of filter "Service Type"
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtServiceType;

  /**
   * The tiet wrapper of filter "City"
   */
  @NonNull
  public final TextInputLayout tilCity;

  /**
   * The tiet wrapper of filter "Expertise"
   */
  @NonNull
  public final TextInputLayout tilExpertise;

  /**
   * The tiet wrapper of filter "Gender"
   */
  @NonNull
  public final TextInputLayout tilGender;

  /**
   * The tiet wrapper of filter "Medical Center"
   */
  @NonNull
  public final TextInputLayout tilMedicalCenter;

  /**
   * The tiet wrapper of filter "Medical Center Type"
   */
  @NonNull
  public final TextInputLayout tilMedicalCenterType;

  /**
   * The tiet wrapper of filter "OrderBy"
   */
  @NonNull
  public final TextInputLayout tilOrderBy;

  /**
   * The tiet wrapper of filter "Service Type"
   */
  @NonNull
  public final TextInputLayout tilServiceType;

  /**
   * Parameters come as the button, then the edt* views, then the til* views, each group sorted by
   * name. The concrete binding's casts must follow this order, not the order of views in the
   * layout.
   */
  protected DialogDoctorFilterSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept,
      MaterialAutoCompleteTextView edtCity, MaterialAutoCompleteTextView edtExpertise,
      MaterialAutoCompleteTextView edtGender, MaterialAutoCompleteTextView edtMedicalCenter,
      MaterialAutoCompleteTextView edtMedicalCenterType,
      MaterialAutoCompleteTextView edtOrderBy, MaterialAutoCompleteTextView edtServiceType,
      TextInputLayout tilCity, TextInputLayout tilExpertise, TextInputLayout tilGender,
      TextInputLayout tilMedicalCenter, TextInputLayout tilMedicalCenterType,
      TextInputLayout tilOrderBy, TextInputLayout tilServiceType) {
    // All fields are final and assigned only here, so callers can keep references for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtCity = edtCity;
    this.edtExpertise = edtExpertise;
    this.edtGender = edtGender;
    this.edtMedicalCenter = edtMedicalCenter;
    this.edtMedicalCenterType = edtMedicalCenterType;
    this.edtOrderBy = edtOrderBy;
    this.edtServiceType = edtServiceType;
    this.tilCity = tilCity;
    this.tilExpertise = tilExpertise;
    this.tilGender = tilGender;
    this.tilMedicalCenter = tilMedicalCenter;
    this.tilMedicalCenterType = tilMedicalCenterType;
    this.tilOrderBy = tilOrderBy;
    this.tilServiceType = tilServiceType;
  }

  @NonNull
  public static DialogDoctorFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without attachToRoot, root only supplies layout parameters. With it, the inflated views are
    // added to root.
    return ViewDataBinding.<DialogDoctorFilterSelectionBinding>inflateInternal(inflater, R.layout.dialog_doctor_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoctorFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDoctorFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<DialogDoctorFilterSelectionBinding>inflateInternal(inflater, R.layout.dialog_doctor_filter_selection, null, false, component);
  }

  public static DialogDoctorFilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorFilterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from dialog_doctor_filter_selection for this cast to
    // hold.
    return (DialogDoctorFilterSelectionBinding)bind(component, view, R.layout.dialog_doctor_filter_selection);
  }
}
