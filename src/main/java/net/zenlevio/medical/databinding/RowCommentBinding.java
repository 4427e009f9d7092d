/*
 * Typed handle for a comment row: four final text views (comment, description, name and state) and
 * one bindable Comment. The static inflate and bind methods resolve R.layout.row_comment through
 * ViewDataBinding and return this type. setData is left abstract for a subclass, which writes the
 * comment's fields into the views.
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
import net.miridex.medical.model.Comment;

public abstract class RowCommentBinding extends ViewDataBinding {

  public final AppCompatTextView txtComment;

  public final AppCompatTextView txtDescription;

  public final AppCompatTextView txtName;

  public final AppCompatTextView txtState;

  /**
   * The comment currently shown. It is null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected Comment mData;

  /**
   * The four views are assigned in the order the subclass passes them, each taken from a fixed
   * slot of its bindings array.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtComment, AppCompatTextView txtDescription, AppCompatTextView txtName,
      AppCompatTextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtState = txtState;
  }

  public Comment getData() {
    return mData;
  }

  public abstract void setData(@Nullable Comment data);

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind, so the view is expected to be the root of a
   * row_comment layout.
   */
  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
