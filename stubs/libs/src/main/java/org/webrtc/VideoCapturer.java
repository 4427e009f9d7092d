// Stand-in for WebRTC's org.webrtc.VideoCapturer, written from its callers here.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
  void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

  void startCapture(int width, int height, int framerate);

  void stopCapture();

  void dispose();

  boolean isScreencast();
}
