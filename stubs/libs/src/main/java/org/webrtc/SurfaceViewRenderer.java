// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer, written from its callers here: a plain
// SurfaceView (inflated from layouts) that accepts a track as its sink but draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {}

  public void setScalingType(RendererCommon.ScalingType scalingType) {}

  public void release() {}
}
