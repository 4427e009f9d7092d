/*
 * Holds typed references to three buttons and two plain View instances of the
 * dialog_select_gallery_or_camera layout, with static factories to inflate or bind it. It declares
 * no bindable variables, so the binding pushes nothing into these views; callers work with the
 * fields directly.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectGalleryOrCameraBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOnSelectFile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOnSelectFromCamera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOnSelectFromGallery;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;

    /**
     * The five views are assigned once here and stay final; _localFieldCount goes to the base
     * class unchanged.
     */
    protected DialogSelectGalleryOrCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOnSelectFile
        , androidx.appcompat.widget.AppCompatButton btnOnSelectFromCamera
        , androidx.appcompat.widget.AppCompatButton btnOnSelectFromGallery
        , android.view.View line1
        , android.view.View line2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOnSelectFile = btnOnSelectFile;
        this.btnOnSelectFromCamera = btnOnSelectFromCamera;
        this.btnOnSelectFromGallery = btnOnSelectFromGallery;
        this.line1 = line1;
        this.line2 = line2;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root, or root only supplies layout parameters.
     */
    @NonNull
    public static DialogSelectGalleryOrCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectGalleryOrCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectGalleryOrCameraBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_select_gallery_or_camera, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must place the returned root view.
     */
    @NonNull
    public static DialogSelectGalleryOrCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes an explicit component; the parent is null and attachToRoot is
     * false.
     */
    @NonNull
    @Deprecated
    public static DialogSelectGalleryOrCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectGalleryOrCameraBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.dialog_select_gallery_or_camera, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static DialogSelectGalleryOrCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectGalleryOrCameraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's layout maps to this binding class.
        return (DialogSelectGalleryOrCameraBinding)bind(component, view, net.zenlevio.medical.R.layout.dialog_select_gallery_or_camera);
    }
}
