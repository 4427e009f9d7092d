/*
 * Builds the increase-credit dialog binding from an inflated root view. A static table places each
 * of five id'd views in an array slot, and the constructor casts those slots into the parent's
 * parameters. With no bound variables, the binding keeps only a dirty flag: construction and
 * invalidateAll set it, and executeBindings clears it.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;

@SuppressWarnings("unused")
public class DialogIncreaseCreditBindingImpl extends DialogIncreaseCreditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow this table; slot 0 is reserved for the root layout.
    sViewsWithIds.put(R.id.txtIncreaseCreditTitle, 1);
    sViewsWithIds.put(R.id.edtCreditWrapper, 2);
    sViewsWithIds.put(R.id.edtCredit, 3);
    sViewsWithIds.put(R.id.txtEnteredCreditInFarsi, 4);
    sViewsWithIds.put(R.id.btnAccept, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogIncreaseCreditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 covers the root plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogIncreaseCreditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order: button 5, edit text 3, wrapper 2, entered-credit text
    // 4, title 1.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[5]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root tag is cleared once mapBindings has used it and the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends by marking the binding dirty so a first bind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because no variables exist to flag individually.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings resets the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id is accepted as set without keeping the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (count 0), so this always declines a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, a bind pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
