/*
 * Concrete comment-row binding. setData stores the comment, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. On the next pass executeBindings reads the comment's text
 * and colour fields and formats a service-and-date line. It then resolves the two state colours
 * and writes everything into the four text views, mostly through binding adapters.
 */
package net.zenlevio.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;

public class RowCommentBindingImpl extends RowCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id map is used. mapBindings fills 5 slots, the root at 0 and the text views at 1 to 4.
    // The constructor maps them as name 1, state 2, description 3 and comment 4.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtComment.setTag(null);
    this.txtDescription.setTag(null);
    this.txtName.setTag(null);
    this.txtState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only bit 0x2, which lies in the 0x3 mask, so a full invalidate refreshes every view
    // just as a new comment does.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.data is accepted; any other id returns false and leaves the state unchanged.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((net.miridex.medical.model.Comment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable net.miridex.medical.model.Comment Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock shared with setData, so a comment set during
    // this pass triggers another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringResourcesGetStringCommentServiceTitleDataServiceTitleDataShiftPersianDate = null;
    net.miridex.medical.model.Comment data = mData;
    int contextCompatGetColorDataCommentSuggestionStateTextColor = 0;
    java.lang.String dataCommentString = null;
    java.lang.String dataServiceTitle = null;
    java.lang.String dataShiftPersianDate = null;
    java.lang.String dataFname = null;
    int contextCompatGetColorDataCommentSuggestionStateBackgroundColor = 0;

    // The 0x3 mask covers both the data bit and the invalidate bit. Every read below keeps its
    // null or 0 default when no comment is bound.
    if ((dirtyFlags & 0x3L) != 0) {
      int dataCommentSuggestionStateTextColor = 0;
      int dataCommentSuggestionStateBackgroundColor = 0;

      if (data != null) {
        // read data.commentSuggestionStateTextColor
        dataCommentSuggestionStateTextColor = data.getCommentSuggestionStateTextColor();
        // read data.commentString
        dataCommentString = data.getCommentString();
        // read data.serviceTitle
        dataServiceTitle = data.getServiceTitle();
        // read data.fname
        dataFname = data.getFname();
        // read data.shiftPersianDate
        dataShiftPersianDate = data.getShiftPersianDate();
        // read data.commentSuggestionStateBackgroundColor
        dataCommentSuggestionStateBackgroundColor = data.getCommentSuggestionStateBackgroundColor();
      }

      contextCompatGetColorDataCommentSuggestionStateTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataCommentSuggestionStateTextColor);

      // Formats the comment_service_title template with the service title and the shift date,
      // using the description view's resources.
      stringResourcesGetStringCommentServiceTitleDataServiceTitleDataShiftPersianDate = ((android.content.res.Resources)txtDescription.getResources())
              .getString(R.string.comment_service_title, dataServiceTitle, dataShiftPersianDate);

      contextCompatGetColorDataCommentSuggestionStateBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataCommentSuggestionStateBackgroundColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtComment, dataCommentString);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDescription, stringResourcesGetStringCommentServiceTitleDataServiceTitleDataShiftPersianDate);
      net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtName, dataFname);
      // Receives the whole comment, possibly null, so the adapter picks the recommendation text
      // itself.
      net.miridex.medical.di.BindingAdaptersKt.setCommentRecommendationText(this.txtState, data);

      this.txtState.setTextColor(contextCompatGetColorDataCommentSuggestionStateTextColor);

      // View.setBackgroundTintList exists only from API 21, so on earlier devices the state label
      // keeps the background from its layout.
      if (getBuildSdkInt() >= 21) {
        this.txtState.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(contextCompatGetColorDataCommentSuggestionStateBackgroundColor));
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
