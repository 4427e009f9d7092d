/*
 * Builds the doctor-filter dialog binding from an inflated root view. It maps fifteen id'd views,
 * an accept button and seven pairs of input wrapper and auto-complete field, into array slots
 * through a static table, then passes them to the parent constructor. The layout declares no
 * variables, so the binding lifecycle is just a dirty flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it, both under this object's lock.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import net.zenlevio.medical.R;

@SuppressWarnings("unused")
public class DialogDoctorFilterSelectionBindingImpl extends DialogDoctorFilterSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each wrapper sits in the slot just before its own field, e.g. tilOrderBy 1 and edtOrderBy 2;
    // slot 0 stays for the root.
    sViewsWithIds.put(R.id.tilOrderBy, 1);
    sViewsWithIds.put(R.id.edtOrderBy, 2);
    sViewsWithIds.put(R.id.tilCity, 3);
    sViewsWithIds.put(R.id.edtCity, 4);
    sViewsWithIds.put(R.id.tilGender, 5);
    sViewsWithIds.put(R.id.edtGender, 6);
    sViewsWithIds.put(R.id.tilExpertise, 7);
    sViewsWithIds.put(R.id.edtExpertise, 8);
    sViewsWithIds.put(R.id.tilMedicalCenter, 9);
    sViewsWithIds.put(R.id.edtMedicalCenter, 10);
    sViewsWithIds.put(R.id.tilMedicalCenterType, 11);
    sViewsWithIds.put(R.id.edtMedicalCenterType, 12);
    sViewsWithIds.put(R.id.tilServiceType, 13);
    sViewsWithIds.put(R.id.edtServiceType, 14);
    // btnAccept takes the last slot, 15, which sets the array size passed to mapBindings.
    sViewsWithIds.put(R.id.btnAccept, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogDoctorFilterSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 equals the highest slot, 15, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogDoctorFilterSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example edtCity comes from
    // slot 4 and tilCity from slot 3. Changing the id table means keeping these indexes in step.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[15]
        , (MaterialAutoCompleteTextView) bindings[4]
        , (MaterialAutoCompleteTextView) bindings[8]
        , (MaterialAutoCompleteTextView) bindings[6]
        , (MaterialAutoCompleteTextView) bindings[10]
        , (MaterialAutoCompleteTextView) bindings[12]
        , (MaterialAutoCompleteTextView) bindings[2]
        , (MaterialAutoCompleteTextView) bindings[14]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[13]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after the root is stored in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // A rebind is requested straight after construction by marking the binding dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // The rebind request is made outside the synchronized block.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Pending while the flag is nonzero, i.e. from invalidateAll until executeBindings runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is reported as set without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all a bind pass does here, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
