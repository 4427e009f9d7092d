// Stand-in for WebRTC's org.webrtc.CapturerObserver, written from its callers here.
package org.webrtc;

public interface CapturerObserver {}
