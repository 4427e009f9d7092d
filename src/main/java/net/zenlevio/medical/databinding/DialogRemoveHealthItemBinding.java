/*
 * Defines the binding type for the remove-health-item dialog layout. It holds the dialog's two
 * buttons, guideline, separator and two text views, along with two bindable string values, a title
 * and a description. The setters are abstract, so a concrete subclass decides how those values
 * reach the views, while the getters here just return the stored fields. Static inflate and bind
 * overloads resolve to the library calls with the dialog_remove_health_item layout id.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.zenlevio.medical.R;

/**
 * The type Dialog remove health item binding.
 */
@SuppressWarnings("unused")
public abstract class DialogRemoveHealthItemBinding extends ViewDataBinding {
  /**
   * The confirmation button of the dialog.
   */
  @NonNull
  public final MaterialButton btnAccept;

  /**
   * The dismiss button of the dialog.
   */
  @NonNull
  public final MaterialButton btnDismiss;

  /**
   * The layout guideline of the dialog.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The separator line of the dialog.
   */
  @NonNull
  public final View lineSeperator;

  /**
   * The description text of the dialog.
   */
  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * The title text of the dialog.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stays null until something assigns it; getTitle returns whatever is stored here.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stays null until something assigns it; getDescription reads it directly.
   */
  @Bindable
  protected String mDescription;

  /**
   * A subclass passes the located views in this parameter order along with its observed field
   * count.
   */
  protected DialogRemoveHealthItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, MaterialButton btnDismiss,
      Guideline guideline, View lineSeperator, AppCompatTextView txtDescription,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDismiss = btnDismiss;
    this.guideline = guideline;
    this.lineSeperator = lineSeperator;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract, so whatever storing and rebinding happens for the title is defined in the
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value without rebinding, so it shows what was last stored and not what a
    // view displays.
    return mTitle;
  }

  /**
   * Abstract like setTitle, so its effect on the description view depends on the subclass.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    // Null until a description has been stored.
    return mDescription;
  }

  @NonNull
  public static DialogRemoveHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight through; attachToRoot true adds the layout under
    // root.
    return ViewDataBinding.<DialogRemoveHealthItemBinding>inflateInternal(inflater, R.layout.dialog_remove_health_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<DialogRemoveHealthItemBinding>inflateInternal(inflater, R.layout.dialog_remove_health_item, null, false, component);
  }

  public static DialogRemoveHealthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveHealthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this dialog's type.
    return (DialogRemoveHealthItemBinding)bind(component, view, R.layout.dialog_remove_health_item);
  }
}
