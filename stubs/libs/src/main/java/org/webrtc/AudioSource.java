// Stand-in for WebRTC's org.webrtc.AudioSource, written from its callers here.
package org.webrtc;

public class AudioSource {
  AudioSource() {}
}
