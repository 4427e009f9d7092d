/*
 * Wraps the view_failed_to_retrieve layout, whose root is a LinearLayoutCompat, in a ViewBinding.
 * The inflate overloads load the layout and delegate to bind, which casts the view and keeps it so
 * getRoot can return it with its concrete type.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.zenlevio.medical.R;

public final class ViewFailedToRetrieveBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    private ViewFailedToRetrieveBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewFailedToRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFailedToRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false to the inflater. The attach happens separately
        // below, so the view joins parent only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.view_failed_to_retrieve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFailedToRetrieveBinding bind(@NonNull View rootView) {
        // bind needs a view whose root class is LinearLayoutCompat. A null view throws
        // NullPointerException and any other type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewFailedToRetrieveBinding((LinearLayoutCompat) rootView);
    }
}
