// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer, written from its callers here.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
  interface CameraEventsHandler {}

  interface CameraSwitchHandler {
    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorDescription);
  }

  void switchCamera(CameraSwitchHandler switchEventsHandler);
}
