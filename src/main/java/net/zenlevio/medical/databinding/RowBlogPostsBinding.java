/*
 * Holds typed references to the image and title views of a blog-post row, plus three bindable
 * values: the whole response, one article and that article's rendered title. Callers get an
 * instance through the static inflate or bind methods, which pass R.layout.row_blog_posts and a
 * binding component to ViewDataBinding. The setters are left abstract for a subclass to implement.
 * Each getter returns whatever the last setter stored.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.BlogResponse;

public abstract class RowBlogPostsBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from a view the subclass has already resolved. Because it is
   * final, it refers to the same view for the whole life of the binding.
   */
  public final ShapeableImageView imgBlog;

  public final TextView txtBlogTitle;

  @Bindable
  protected BlogResponse mData;

  @Bindable
  protected BlogResponse.Article mArticle;

  @Bindable
  protected BlogResponse.Article.Rendered mTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass in this package passes
   * 0.
   */
  protected RowBlogPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgBlog, TextView txtBlogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlog = imgBlog;
    this.txtBlogTitle = txtBlogTitle;
  }

  public BlogResponse getData() {
    return mData;
  }

  public abstract void setData(@Nullable BlogResponse data);

  public BlogResponse.Article getArticle() {
    return mArticle;
  }

  public abstract void setArticle(@Nullable BlogResponse.Article article);

  public BlogResponse.Article.Rendered getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable BlogResponse.Article.Rendered title);

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBlogPostsBinding>inflateInternal(inflater, R.layout.row_blog_posts, root, attachToRoot, component);
  }

  @NonNull
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBlogPostsBinding>inflateInternal(inflater, R.layout.row_blog_posts, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of a row_blog_posts
   * layout. The component overload casts the result to this type.
   */
  public static RowBlogPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBlogPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBlogPostsBinding)bind(component, view, R.layout.row_blog_posts);
  }
}
