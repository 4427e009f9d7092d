/*
 * Fills the disease detail binding from the inflated views and wraps the toolbar include as a
 * child binding. It shows a Disease's description and expertise group name through
 * setTranslatedText. The setters only set a dirty bit and request a rebind. executeBindings takes
 * a snapshot of the bits and clears them under the lock, updates only the parts whose bits are
 * set, and then runs the toolbar's own pending bindings. The bits are 0x1 for the toolbar, 0x2 for
 * the view model, 0x4 for data and 0x8 for a full invalidate.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class ActivityDiseaseDetailBindingImpl extends ActivityDiseaseDetailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 17 slots: root 0, untagged views 1 to 4, id views 5 to 7 and 9 to 16, and the toolbar
    // include in slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    // The include inside slot 1 (the AppBarLayout) is bound to view_toolbar_back and stored in
    // slot 8.
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar_back"},
        new int[] {8},
        new int[] {net.zenlevio.medical.R.layout.view_toolbar_back});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 7 hold plain views, which the constructor wraps with each layout's own bind call.
    sViewsWithIds.put(net.zenlevio.medical.R.id.layoutLoadingHealth, 5);
    sViewsWithIds.put(net.zenlevio.medical.R.id.layoutNoResultHealth, 6);
    sViewsWithIds.put(net.zenlevio.medical.R.id.layoutFailedToRetrieveHealth, 7);
    sViewsWithIds.put(net.zenlevio.medical.R.id.sideMenuContainer, 9);
    sViewsWithIds.put(net.zenlevio.medical.R.id.enlargedImage, 10);
    sViewsWithIds.put(net.zenlevio.medical.R.id.swipeRefreshLayout, 11);
    sViewsWithIds.put(net.zenlevio.medical.R.id.clMain, 12);
    sViewsWithIds.put(net.zenlevio.medical.R.id.txtTitleFile, 13);
    sViewsWithIds.put(net.zenlevio.medical.R.id.rclFiles, 14);
    sViewsWithIds.put(net.zenlevio.medical.R.id.txtNoDiseaseFile, 15);
    sViewsWithIds.put(net.zenlevio.medical.R.id.txtTitleDescription, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public ActivityDiseaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityDiseaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the toolbar child, which onFieldChange watches.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (bindings[7] != null) ? net.zenlevio.medical.databinding.ViewFailedToRetrieveBinding.bind((android.view.View) bindings[7]) : null
        , (bindings[5] != null) ? net.zenlevio.medical.databinding.ViewLoadingBinding.bind((android.view.View) bindings[5]) : null
        , (bindings[6] != null) ? net.zenlevio.medical.databinding.ViewNoResultBinding.bind((android.view.View) bindings[6]) : null
        , (net.zenlevio.medical.databinding.ViewToolbarBackBinding) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // Registers the toolbar child so that its changes reach onFieldChange through field 0.
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // These tags were only needed by mapBindings to place the views into slots.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.txtDescription.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is included in both update masks (0xc and 0xa), so a full invalidate refreshes the
      // texts and the toolbar view model. For example, 0x8 & 0xc = 0x8, which is not zero.
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated as well so that its views are also redrawn.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child's pending work counts as pending for this binding.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by BR id; any other id leaves variableSet false so the caller knows it was not
    // taken.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((net.miridex.medical.ui.home.ToolbarViewModel) variable);
    }
    else if (BR.data == variableId) {
      setData((net.miridex.medical.model.Disease) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable net.miridex.medical.ui.home.ToolbarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass hand the view model to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable net.miridex.medical.model.Disease Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read the description and group name.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar child gets the same lifecycle owner as this binding.
    this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the toolbar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((net.zenlevio.medical.databinding.ViewToolbarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(net.zenlevio.medical.databinding.ViewToolbarBackBinding LayoutToolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; a single-property change of the child
    // returns false.
    if (fieldId == net.zenlevio.medical.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }





  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the flags cleared together, so a setter that runs during the
      // pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.miridex.medical.ui.home.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    net.miridex.medical.model.Disease data = mData;
    java.lang.String dataExpertiseGroupName = null;
    java.lang.String dataDescription = null;

    // 0xc means the data bit (0x4) or the full-invalidate bit (0x8).
    if ((dirtyFlags & 0xcL) != 0) {



        // If data is null, both strings stay null and are still passed to setTranslatedText below.
        if (data != null) {
          // read data.expertiseGroupName
          dataExpertiseGroupName = data.getExpertiseGroupName();
          // read data.description
          dataDescription = data.getDescription();
        }
    }
    // 0xa is the view model bit (0x2) or full (0x8). Bit 0x1 alone enters neither branch and is
    // covered by executeBindingsOn.
    if ((dirtyFlags & 0xaL) != 0) {

      this.layoutToolbar.setViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDescription, dataDescription);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtTitle, dataExpertiseGroupName);
    }
    // Runs the child's pending bindings after it has received the view model.
    executeBindingsOn(layoutToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutToolbar
      flag 1 (0x2L): toolbarViewModel
      flag 2 (0x4L): data
      flag 3 (0x8L): null
  flag mapping end*/
}
