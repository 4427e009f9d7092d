/*
 * Declares the binding for the activity_call_connected layout. It exposes four image buttons, a
 * CardView, two WebRTC SurfaceViewRenderer views and two text views as final fields, and has no
 * bindable variables. Its static inflate and bind methods resolve to ViewDataBinding with
 * R.layout.activity_call_connected. The overloads without a component use DataBindingUtil's
 * default.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.webrtc.SurfaceViewRenderer;

import net.zenlevio.medical.R;

/**
 * Abstract; a subclass maps the inflated views into these fields.
 */
public abstract class ActivityCallConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageButton btnVideo;

  @NonNull
  public final CardView keysLayout;

  /**
   * The binding only holds the renderer views and does not initialise or release them.
   */
  @NonNull
  public final SurfaceViewRenderer localViewRender;

  @NonNull
  public final SurfaceViewRenderer remoteViewRender;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTimer;

  /**
   * The subclass passes a local field count of 0, as nothing in this layout is observed.
   */
  protected ActivityCallConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCamera, ImageButton btnEndCall, ImageButton btnMic,
      ImageButton btnVideo, CardView keysLayout, SurfaceViewRenderer localViewRender,
      SurfaceViewRenderer remoteViewRender, TextView txtMessage, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnEndCall = btnEndCall;
    this.btnMic = btnMic;
    this.btnVideo = btnVideo;
    this.keysLayout = keysLayout;
    this.localViewRender = localViewRender;
    this.remoteViewRender = remoteViewRender;
    this.txtMessage = txtMessage;
    this.txtTimer = txtTimer;
  }

  @NonNull
  public static ActivityCallConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_call_connected into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCallConnectedBinding>inflateInternal(inflater, R.layout.activity_call_connected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityCallConnectedBinding>inflateInternal(inflater, R.layout.activity_call_connected, null, false, component);
  }

  public static ActivityCallConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_call_connected; the cast expects that layout.
    return (ActivityCallConnectedBinding)bind(component, view, R.layout.activity_call_connected);
  }
}
