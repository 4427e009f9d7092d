/*
 * Builds the connection-loss dialog binding from an inflated root view. A static table gives each
 * id'd view a slot, mapBindings fills an array by that table, and the constructor passes the slots
 * to the parent in the parent's parameter order. The layout has no bound variables or expressions.
 * Rebinding therefore only sets and clears a dirty flag under this object's lock.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;

@SuppressWarnings("unused")
public class DialogConnectionLossBindingImpl extends DialogConnectionLossBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indexes into the bindings array; slot 0 is left for the root layout.
    sViewsWithIds.put(R.id.txtMessageTitle, 1);
    sViewsWithIds.put(R.id.imgConnectionLoss, 2);
    sViewsWithIds.put(R.id.txtMessage, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogConnectionLossBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 covers root slot 0 plus the three id'd views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogConnectionLossBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: image is slot 2, message slot
    // 3, title slot 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view that mapBindings had read, once the root is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so a first bind pass is requested during construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is enough because no variable or field needs its own flag.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not run while holding it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True between invalidateAll and the next executeBindings, which resets the flag to 0.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id is reported as set, though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a bind pass only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
