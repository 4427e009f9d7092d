/*
 * Declares typed handles for the five views of the disease-file row and two bindable variables, a
 * DiseaseFileView and a click listener. It also offers static inflate and bind entry points for
 * the row_disease_file_item layout. The setters are abstract, so the implementation decides how a
 * new value triggers rebinding, while the getters return the last stored value. Overloads without
 * a component argument pass DataBindingUtil's default component, and every path resolves the same
 * layout resource.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.zenlevio.medical.R;
import net.miridex.medical.data.interfaces.OnClickListener;
import net.miridex.medical.model.DiseaseFileView;

public abstract class RowDiseaseFileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiseaseFile;

  @NonNull
  public final MaterialCardView ivDiseaseFileCard;

  @NonNull
  public final AppCompatImageView ivDiseaseFileDownload;

  @NonNull
  public final View ivDiseaseFileDownloadBg;

  @NonNull
  public final AppCompatImageView ivDiseaseImage;

  @Bindable
  protected DiseaseFileView mData;

  @Bindable
  protected OnClickListener mListener;

  /**
   * The views arrive already cast from the implementation's slot array in the order listed here;
   * _localFieldCount is the number of observable fields the implementation watches.
   */
  protected RowDiseaseFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiseaseFile, MaterialCardView ivDiseaseFileCard,
      AppCompatImageView ivDiseaseFileDownload, View ivDiseaseFileDownloadBg,
      AppCompatImageView ivDiseaseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiseaseFile = ivDiseaseFile;
    this.ivDiseaseFileCard = ivDiseaseFileCard;
    this.ivDiseaseFileDownload = ivDiseaseFileDownload;
    this.ivDiseaseFileDownloadBg = ivDiseaseFileDownloadBg;
    this.ivDiseaseImage = ivDiseaseImage;
  }

  public abstract void setData(@Nullable DiseaseFileView data);

  @Nullable
  public DiseaseFileView getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowDiseaseFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiseaseFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters; when it is true, the row is added to root.
    return ViewDataBinding.<RowDiseaseFileItemBinding>inflateInternal(inflater, R.layout.row_disease_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiseaseFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiseaseFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the row is inflated standalone, with no layout
    // parameters from a parent.
    return ViewDataBinding.<RowDiseaseFileItemBinding>inflateInternal(inflater, R.layout.row_disease_file_item, null, false, component);
  }

  public static RowDiseaseFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiseaseFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to an existing view of this layout and casts it to this type, so
    // the view is expected to come from row_disease_file_item.
    return (RowDiseaseFileItemBinding)bind(component, view, R.layout.row_disease_file_item);
  }
}
