/*
 * Binds the row_medical_center layout to a MedicalCenter record and exposes its image, star icon,
 * name and two text views as public fields. The single setter is implemented by a subclass that
 * stores the record and schedules a rebind; getData returns what was last set. The inflate and
 * bind overloads with no component argument pass DataBindingUtil's default component to the ones
 * that take it.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.MedicalCenter;

public abstract class RowMedicalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgMedicalCenter;

  /**
   * Kept as a field although the implementation writes nothing to it; it is found by its id rather
   * than by a binding tag.
   */
  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final TextView txtMedicalCenterName;

  @NonNull
  public final AppCompatTextView txtRate;

  /**
   * Null until setData runs; a null record is accepted.
   */
  @Bindable
  protected MedicalCenter mData;

  protected RowMedicalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgMedicalCenter, AppCompatImageView imgStar, AppCompatTextView txtCount,
      TextView txtMedicalCenterName, AppCompatTextView txtRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedicalCenter = imgMedicalCenter;
    this.imgStar = imgStar;
    this.txtCount = txtCount;
    this.txtMedicalCenterName = txtMedicalCenterName;
    this.txtRate = txtRate;
  }

  public abstract void setData(@Nullable MedicalCenter data);

  @Nullable
  public MedicalCenter getData() {
    return mData;
  }

  /**
   * The parent may be null; when attachToParent is true the inflated root is added to it.
   */
  @NonNull
  public static RowMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_medical_center and returns the binding for its root,
    // typed as this class.
    return ViewDataBinding.<RowMedicalCenterBinding>inflateInternal(inflater, R.layout.row_medical_center, parent, attachToParent, component);
  }

  @NonNull
  public static RowMedicalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, no container layout parameters apply and the root is returned detached.
   */
  @Deprecated
  @NonNull
  public static RowMedicalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMedicalCenterBinding>inflateInternal(inflater, R.layout.row_medical_center, null, false, component);
  }

  /**
   * Wraps an existing row_medical_center view; the layout id passed on decides which binding is
   * built for it.
   */
  public static RowMedicalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMedicalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMedicalCenterBinding)bind(component, view, R.layout.row_medical_center);
  }
}
