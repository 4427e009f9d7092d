// Stand-in for WebRTC's org.webrtc.MediaStream, written from its callers here.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaStream {
  public final List<AudioTrack> audioTracks = new CopyOnWriteArrayList<>();
  public final List<VideoTrack> videoTracks = new CopyOnWriteArrayList<>();
  private final String id;

  MediaStream(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * A null track gives false here; the library reads the track's native handle and so throws.
   */
  public boolean addTrack(AudioTrack track) {
    return track != null && audioTracks.add(track);
  }

  public boolean addTrack(VideoTrack track) {
    return track != null && videoTracks.add(track);
  }

  public void dispose() {
    for (AudioTrack t : audioTracks) t.dispose();
    for (VideoTrack t : videoTracks) t.dispose();
    audioTracks.clear();
    videoTracks.clear();
  }
}
