/*
 * Wraps the ringing_notification_ar layout, a LinearLayout root holding two buttons, an inner
 * LinearLayout and two text views. inflate builds the view tree and passes it to bind, which finds
 * all five children by id below the root and stops at the first one missing. The resulting object
 * only hands out those references; it keeps no other state.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenlevio.medical.R;

public final class RingingNotificationArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtCallerDescription;

  @NonNull
  public final TextView txtCallerName;

  private RingingNotificationArBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer,
      @NonNull Button btnReject, @NonNull LinearLayout layoutButton,
      @NonNull TextView txtCallerDescription, @NonNull TextView txtCallerName) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnReject = btnReject;
    this.layoutButton = layoutButton;
    this.txtCallerDescription = txtCallerDescription;
    this.txtCallerName = txtCallerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingingNotificationArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingingNotificationArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the new root itself; when attachToParent is true
    // the root is added with addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.ringing_notification_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingingNotificationArBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of the labelled block leaves id at
    // the first view not found; later lookups are skipped in that case.
    missingId: {
      id = R.id.btnAnswer;
      Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtCallerDescription;
      TextView txtCallerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCallerDescription == null) {
        break missingId;
      }

      id = R.id.txtCallerName;
      TextView txtCallerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCallerName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new RingingNotificationArBinding((LinearLayout) rootView, btnAnswer, btnReject,
          layoutButton, txtCallerDescription, txtCallerName);
    }
    // The missing id is turned into its resource name for the message, so a layout lacking one of
    // these ids fails here rather than leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
