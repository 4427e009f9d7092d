// Stand-in for WebRTC's org.webrtc.DataChannel (used as a type only), written from its callers.
package org.webrtc;

public class DataChannel {
  DataChannel() {}
}
