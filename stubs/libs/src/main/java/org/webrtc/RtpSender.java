// Stand-in for WebRTC's org.webrtc.RtpSender, written from its callers here.
package org.webrtc;

public class RtpSender {
  private final MediaStreamTrack track;

  RtpSender(MediaStreamTrack track) {
    this.track = track;
  }

  public MediaStreamTrack track() {
    return track;
  }
}
