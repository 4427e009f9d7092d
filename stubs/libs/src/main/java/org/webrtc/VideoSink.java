// Stand-in for WebRTC's org.webrtc.VideoSink, written from its callers here (no frames flow).
package org.webrtc;

public interface VideoSink {}
