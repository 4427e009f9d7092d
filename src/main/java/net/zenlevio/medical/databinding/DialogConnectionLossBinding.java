/*
 * Defines the binding type for the connection-loss dialog layout, which holds that layout's image
 * and two text views as public final fields set once in the protected constructor. Each static
 * inflate or bind overload ends in the data binding library's inflateInternal or bind call with
 * the dialog_connection_loss layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass locates the views and hands them to the
 * constructor.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

@SuppressWarnings("unused")
public abstract class DialogConnectionLossBinding extends ViewDataBinding {
  /**
   * The image shown inside dialog
   */
  @NonNull
  public final AppCompatImageView imgConnectionLoss;

  /**
   * The message text of the dialog
   */
  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * The title text of the dialog
   */
  @NonNull
  public final AppCompatTextView txtMessageTitle;

  /**
   * Only a subclass can call this; it passes views already found in the inflated layout, plus the
   * count of observed local fields that the base class tracks.
   */
  protected DialogConnectionLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgConnectionLoss, AppCompatTextView txtMessage,
      AppCompatTextView txtMessageTitle) {
    // The base class must be set up with the component, root and field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgConnectionLoss = imgConnectionLoss;
    this.txtMessage = txtMessage;
    this.txtMessageTitle = txtMessageTitle;
  }

  @NonNull
  public static DialogConnectionLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; a null parent with attachToRoot
    // false just inflates detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectionLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<DialogConnectionLossBinding>inflateInternal(inflater, R.layout.dialog_connection_loss, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectionLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectionLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<DialogConnectionLossBinding>inflateInternal(inflater, R.layout.dialog_connection_loss, null, false, component);
  }

  public static DialogConnectionLossBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectionLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, so the cast narrows it to this dialog's
    // binding.
    return (DialogConnectionLossBinding)bind(component, view, R.layout.dialog_connection_loss);
  }
}
