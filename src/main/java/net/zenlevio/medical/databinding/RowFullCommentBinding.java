/*
 * Abstract binding for the row_full_comment layout. It exposes four typed AppCompatTextView fields
 * and a Bindable Comment slot, plus static factories that inflate or attach that layout. A
 * concrete subclass supplies the views through the constructor and implements setData. Each
 * factory without a component argument fetches the default binding component and forwards to its
 * component-taking overload, which calls the base inflate or bind routine and casts the result.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowFullCommentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtState;
    @Bindable
    protected net.miridex.medical.model.Comment mData;

    /**
     * The order of the view parameters decides which layout view lands in which field. The
     * subclass passes them by bindings index.
     */
    protected RowFullCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView txtComment
        , androidx.appcompat.widget.AppCompatTextView txtDescription
        , androidx.appcompat.widget.AppCompatTextView txtName
        , androidx.appcompat.widget.AppCompatTextView txtState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtComment = txtComment;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtState = txtState;
    }
    public abstract void setData(@Nullable net.miridex.medical.model.Comment Data);
    @Nullable
    public net.miridex.medical.model.Comment getData() {
        return mData;
    }

    @NonNull
    public static RowFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the explicit-component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowFullCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_full_comment, root, attachToRoot, component);
    }
    @NonNull
    public static RowFullCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFullCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return (RowFullCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_full_comment, null, false, component);
    }
    public static RowFullCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFullCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from row_full_comment; another layout fails the cast.
        return (RowFullCommentBinding)bind(component, view, net.zenlevio.medical.R.layout.row_full_comment);
    }
}
