// Stand-in for WebRTC's org.webrtc.RtpReceiver (used as a type only), written from its callers.
package org.webrtc;

public class RtpReceiver {
  RtpReceiver() {}
}
