// Stand-in for WebRTC's org.webrtc.Camera1Enumerator, written from its callers here: it lists a
// back and a front camera and makes capturers that capture nothing.
package org.webrtc;

import android.content.Context;

public class Camera1Enumerator implements CameraEnumerator {
  private static final String[] NAMES = {"Camera 0, Facing back", "Camera 1, Facing front"};

  public Camera1Enumerator(boolean captureToTexture) {}

  @Override
  public String[] getDeviceNames() {
    // Always these two names; the library lists the device's real cameras.
    return NAMES.clone();
  }

  @Override
  public boolean isFrontFacing(String deviceName) {
    return deviceName != null && deviceName.endsWith("front");
  }

  @Override
  public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
    return new Capturer(isFrontFacing(deviceName));
  }

  private static class Capturer implements CameraVideoCapturer {
    private boolean front;

    Capturer(boolean front) {
      this.front = front;
    }

    @Override
    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {}

    @Override
    public void startCapture(int width, int height, int framerate) {}

    @Override
    public void stopCapture() {}

    @Override
    public void dispose() {}

    @Override
    public boolean isScreencast() {
      return false;
    }

    @Override
    public synchronized void switchCamera(CameraSwitchHandler handler) {
      front = !front;
      if (handler != null) handler.onCameraSwitchDone(front);
    }
  }
}
