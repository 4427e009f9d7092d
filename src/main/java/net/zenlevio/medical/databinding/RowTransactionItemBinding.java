/*
 * Backs the row_transaction_item layout with a binding that exposes four text views and holds a
 * Transaction in mData. The static inflate and bind methods return the concrete subclass for that
 * layout. Calling setData on the subclass schedules a rebind that fills the time, the description,
 * the date and a currency-formatted, colored amount from the Transaction.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Transaction;

public abstract class RowTransactionItemBinding extends ViewDataBinding {
  /**
   * This view shows the transaction's time.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView txtAmountDescription;

  @NonNull
  public final AppCompatTextView txtDate;

  /**
   * This view shows the amount as formatted by Tools.Currency.rial, and its text color comes from
   * the transaction.
   */
  @NonNull
  public final AppCompatTextView txtPriceAmount;

  @Bindable
  protected Transaction mData;

  /**
   * The subclass passes these views from fixed slots of its mapped-view array, so the parameter
   * order must match that mapping.
   */
  protected RowTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView txtAmountDescription,
      AppCompatTextView txtDate, AppCompatTextView txtPriceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.txtAmountDescription = txtAmountDescription;
    this.txtDate = txtDate;
    this.txtPriceAmount = txtPriceAmount;
  }

  /**
   * The subclass stores the Transaction, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Transaction data);

  @Nullable
  public Transaction getData() {
    return mData;
  }

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_transaction_item. When attachToRoot is true the row is added to root right
    // away.
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root view gets no container layout params.
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, null, false, component);
  }

  public static RowTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_transaction_item, since the layout id picks the binding class.
    return (RowTransactionItemBinding)bind(component, view, R.layout.row_transaction_item);
  }
}
