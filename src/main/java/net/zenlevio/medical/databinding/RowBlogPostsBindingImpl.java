/*
 * Concrete blog-row binding: it maps the layout's views into an array, hands the image and title
 * views to the parent and tracks pending work in one dirty-flag field. The setters only store
 * their values, and executeBindings only resets the flags, so nothing in this class writes the
 * bound data into imgBlog or txtBlogTitle.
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

public class RowBlogPostsBindingImpl extends RowBlogPostsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array: imgBlog goes to 1 and txtBlogTitle to
    // 2. Slot 0 holds the root ConstraintLayout, which is why mapBindings is given a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBlog, 1);
    sViewsWithIds.put(R.id.txtBlogTitle, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowBlogPostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowBlogPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces whatever flags were set with 0x8 and requests a rebind. The constructor calls this
    // after the field initializer runs, so the initial all-ones value becomes 0x8 before any
    // binding pass.
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (BR.article == variableId) {
      setArticle((net.miridex.medical.model.BlogResponse.Article) variable);
    }
    else if (BR.title == variableId) {
      setTitle((net.miridex.medical.model.BlogResponse.Article.Rendered) variable);
    }
    else if (BR.data == variableId) {
      setData((net.miridex.medical.model.BlogResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setArticle(@Nullable net.miridex.medical.model.BlogResponse.Article Article) {
    this.mArticle = Article;
  }

  @Override
  public void setTitle(@Nullable net.miridex.medical.model.BlogResponse.Article.Rendered Title) {
    this.mTitle = Title;
  }

  @Override
  public void setData(@Nullable net.miridex.medical.model.BlogResponse Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, so hasPendingBindings reports false again after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
