/*
 * Wraps the spinner_dropdown_item layout, whose root is one CheckedTextView, in a ViewBinding.
 * Each inflate overload loads the layout and passes the view to bind, which casts it and keeps it
 * as the root that getRoot returns.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.zenlevio.medical.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {

    private final CheckedTextView rootView;

    private SpinnerDropdownItemBinding(CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, and the view is then added by hand. This
        // way the root is attached at most once, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // The explicit check fails fast on null even though the parameter is marked NonNull. The
        // cast below throws ClassCastException if the view is not a CheckedTextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SpinnerDropdownItemBinding((CheckedTextView) rootView);
    }
}
