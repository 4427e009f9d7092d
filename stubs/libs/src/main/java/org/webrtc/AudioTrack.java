// Stand-in for WebRTC's org.webrtc.AudioTrack, written from its callers here.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
  AudioTrack(String id) {
    super(id, "audio");
  }
}
