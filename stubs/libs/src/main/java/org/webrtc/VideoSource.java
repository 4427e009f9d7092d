// Stand-in for WebRTC's org.webrtc.VideoSource, written from its callers here.
package org.webrtc;

public class VideoSource {
  private final CapturerObserver capturerObserver = new CapturerObserver() {};

  VideoSource() {}

  public CapturerObserver getCapturerObserver() {
    return capturerObserver;
  }
}
