/*
 * Declares the views of the transaction dialog and the Transaction it shows, and leaves to the
 * subclass how that value reaches the views. Every static inflate and bind method resolves to
 * R.layout.dialog_show_transaction. The ones without a component argument pass DataBindingUtil's
 * default component. A caller obtains a binding and calls setData, and the subclass writes the
 * fields into the text views on its next rebind.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Transaction;

public abstract class DialogShowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView imgTransaction;

  @NonNull
  public final AppCompatTextView txtAmountDescription;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtPriceAmount;

  @Bindable
  protected Transaction mData;

  /**
   * Each view field is final and is set once here from the array the subclass builds from the
   * layout; _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected DialogShowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, MaterialDivider divider, AppCompatImageView imgTransaction,
      AppCompatTextView txtAmountDescription, AppCompatTextView txtDate,
      AppCompatTextView txtPriceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.divider = divider;
    this.imgTransaction = imgTransaction;
    this.txtAmountDescription = txtAmountDescription;
    this.txtDate = txtDate;
    this.txtPriceAmount = txtPriceAmount;
  }

  public abstract void setData(@Nullable Transaction data);

  @Nullable
  public Transaction getData() {
    return mData;
  }

  @NonNull
  public static DialogShowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogShowTransactionBinding>inflateInternal(inflater, R.layout.dialog_show_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params from a container are applied.
    return ViewDataBinding.<DialogShowTransactionBinding>inflateInternal(inflater, R.layout.dialog_show_transaction, null, false, component);
  }

  public static DialogShowTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_show_transaction; the base bind picks the binding class
    // registered for that layout id.
    return (DialogShowTransactionBinding)bind(component, view, R.layout.dialog_show_transaction);
  }
}
