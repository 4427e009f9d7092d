/*
 * Defines the binding type for the increase-credit dialog layout. It exposes the dialog's title,
 * the credit input and its wrapper, a text view for the entered amount, and an accept button as
 * public final fields. Inflate and bind overloads all resolve to the library calls with the
 * dialog_increase_credit layout id. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;

@SuppressWarnings("unused")
public abstract class DialogIncreaseCreditBinding extends ViewDataBinding {
  /**
   * The button to accept requested credit
   */
  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * The TextInputEditText to get credit from user
   */
  @NonNull
  public final TextInputEditText edtCredit;

  /**
   * The layout wrapping the credit input
   */
  @NonNull
  public final TextInputLayout edtCreditWrapper;

  /**
   * The entered credit shown in Farsi
   */
  @NonNull
  public final TextView txtEnteredCreditInFarsi;

  /**
   * The title of the dialog
   */
  @NonNull
  public final TextView txtIncreaseCreditTitle;

  /**
   * Takes views a subclass has already located; parameter order here sets the order in which those
   * views must be passed.
   */
  protected DialogIncreaseCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputEditText edtCredit,
      TextInputLayout edtCreditWrapper, TextView txtEnteredCreditInFarsi,
      TextView txtIncreaseCreditTitle) {
    // The base class is set up first; the field assignments depend on nothing it does beyond that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.edtCredit = edtCredit;
    this.edtCreditWrapper = edtCreditWrapper;
    this.txtEnteredCreditInFarsi = txtEnteredCreditInFarsi;
    this.txtIncreaseCreditTitle = txtIncreaseCreditTitle;
  }

  @NonNull
  public static DialogIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root; a null root inflates
    // detached.
    return ViewDataBinding.<DialogIncreaseCreditBinding>inflateInternal(inflater, R.layout.dialog_increase_credit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIncreaseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogIncreaseCreditBinding>inflateInternal(inflater, R.layout.dialog_increase_credit, null, false, component);
  }

  public static DialogIncreaseCreditBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIncreaseCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the library's general binding into this dialog's binding type.
    return (DialogIncreaseCreditBinding)bind(component, view, R.layout.dialog_increase_credit);
  }
}
