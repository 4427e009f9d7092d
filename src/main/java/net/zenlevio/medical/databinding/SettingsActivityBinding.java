package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenlevio.medical.R;

/**
 * A view binding for layout settings_activity.xml
 */
public final class SettingsActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final ViewToolbarBackBinding settingsToolbarLayout;

  /**
   * Only bind creates instances, and only after every required view has been found.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settings,
      @NonNull ViewToolbarBackBinding settingsToolbarLayout) {
    this.rootView = rootView;
    this.settings = settings;
    this.settingsToolbarLayout = settingsToolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new ViewBinder for {@link LinearLayout}
   * @param inflater is LayoutInflater used to inflate views.
   * @return A new ViewBinder instance.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new ViewBinder for {@link LinearLayout}
   * @param inflater is LayoutInflater used to inflate views.
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true),
   *     or else simply an object that provides a set of layout params values for root of the returned
   *     hierarchy (if attachToParent is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   *     for the root view in the XML.
   * @return A new ViewBinder instance.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand. This makes root the layout's own
    // LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view hierarchy to a new ViewBinder.
   * @param rootView is the root view of view hierarchy for binding.
   * @return A new ViewBinding; throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error message names the first view that was not
    // found.
    int id;
    // Each missing view breaks out of this block to the throw below. Success returns from inside
    // the block.
    missingId: {
      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settingsToolbarLayout;
      View settingsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarLayout == null) {
        break missingId;
      }
      // The toolbar comes from an included layout and gets its own binding, which applies its own
      // checks for required views.
      ViewToolbarBackBinding binding_settingsToolbarLayout = ViewToolbarBackBinding.bind(settingsToolbarLayout);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SettingsActivityBinding((LinearLayout) rootView, settings,
          binding_settingsToolbarLayout);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
