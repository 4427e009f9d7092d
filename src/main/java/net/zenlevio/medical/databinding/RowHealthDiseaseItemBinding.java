/*
 * Abstract binding for the row_health_disease_item layout. It exposes a delete image button and
 * two text views, and holds three Bindable slots: a Disease and two OnClickListener instances, one
 * for general clicks and one for removal. A concrete subclass supplies the views and implements
 * the three setters; the getters here only return the stored fields. The static factories either
 * inflate the layout or bind an existing view. Overloads without a component forward with the
 * default binding component, and the component-taking ones call the base routine with the layout
 * id and cast the result.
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

public abstract class RowHealthDiseaseItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublisher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtValue;
    @Bindable
    protected net.miridex.medical.model.Disease mData;
    @Bindable
    protected net.miridex.medical.data.interfaces.OnClickListener mListener;
    @Bindable
    protected net.miridex.medical.data.interfaces.OnClickListener mRemoveListener;

    /**
     * The subclass passes the views in the order delete button, publisher, value. Swapping them
     * would bind the wrong views to these fields.
     */
    protected RowHealthDiseaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imgDelete
        , androidx.appcompat.widget.AppCompatTextView txtPublisher
        , androidx.appcompat.widget.AppCompatTextView txtValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.txtPublisher = txtPublisher;
        this.txtValue = txtValue;
    }
    public abstract void setData(@Nullable net.miridex.medical.model.Disease Data);
    @Nullable
    public net.miridex.medical.model.Disease getData() {
        return mData;
    }
    public abstract void setListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener Listener);
    @Nullable
    public net.miridex.medical.data.interfaces.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setRemoveListener(@Nullable net.miridex.medical.data.interfaces.OnClickListener RemoveListener);
    @Nullable
    public net.miridex.medical.data.interfaces.OnClickListener getRemoveListener() {
        return mRemoveListener;
    }

    @NonNull
    public static RowHealthDiseaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthDiseaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on row_health_disease_item producing this binding type.
        return (RowHealthDiseaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_health_disease_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowHealthDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHealthDiseaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // root to a container.
        return (RowHealthDiseaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.zenlevio.medical.R.layout.row_health_disease_item, null, false, component);
    }
    public static RowHealthDiseaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHealthDiseaseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view. It must come from row_health_disease_item for the cast to
        // succeed.
        return (RowHealthDiseaseItemBinding)bind(component, view, net.zenlevio.medical.R.layout.row_health_disease_item);
    }
}
