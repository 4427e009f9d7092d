// Stand-in for WebRTC's org.webrtc.Logging, written from its callers here (only constructed).
package org.webrtc;

public class Logging {
  public Logging() {}
}
