// Stand-in for WebRTC's org.webrtc.PeerConnection, written from its callers here. It carries no
// media: it writes offers and answers as SDP text (one m-line per kind, directions from the local
// tracks and the remote offer), calls back on one signalling thread as WebRTC does, gathers one
// made-up host candidate after the first local description, and on a remote description that
// sends media reports a remote stream with one track per sent m-line.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Of the observer's callbacks only onIceGatheringChange, onIceCandidate and onAddStream are ever
 * called, and no media moves; the library also reports signalling and ICE connection state as
 * descriptions are set and connectivity checks run.
 */
public class PeerConnection {
  public enum IceGatheringState { NEW, GATHERING, COMPLETE }

  public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

  public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

  public interface Observer {
    void onSignalingChange(SignalingState newState);

    void onIceConnectionChange(IceConnectionState newState);

    void onIceConnectionReceivingChange(boolean receiving);

    void onIceGatheringChange(IceGatheringState newState);

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onAddStream(MediaStream stream);

    void onRemoveStream(MediaStream stream);

    void onDataChannel(DataChannel dataChannel);

    void onRenegotiationNeeded();

    default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
  }

  public static class IceServer {
    public final List<String> urls;

    private IceServer(List<String> urls) {
      this.urls = urls;
    }

    public static Builder builder(List<String> urls) {
      return new Builder(urls);
    }

    public static class Builder {
      private final List<String> urls;

      private Builder(List<String> urls) {
        this.urls = new ArrayList<>(urls);
      }

      public IceServer createIceServer() {
        return new IceServer(urls);
      }
    }
  }

  private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "signaling_thread");
    t.setDaemon(true);
    return t;
  });
  private static final SecureRandom RANDOM = new SecureRandom();

  private final Observer observer;
  private final List<MediaStreamTrack> tracks = new CopyOnWriteArrayList<>();
  private final List<IceCandidate> remoteCandidates = new CopyOnWriteArrayList<>();
  private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
  private final String ufrag = random(4);
  private final String pwd = random(24);
  private final String fingerprint;
  private volatile SessionDescription localDescription;
  private volatile SessionDescription remoteDescription;
  private volatile boolean closed;
  private boolean gathered;

  PeerConnection(Observer observer) {
    this.observer = observer;
    StringBuilder f = new StringBuilder();
    // Random bytes shaped like a SHA-256 fingerprint with no certificate behind them; the library
    // fingerprints its DTLS certificate.
    for (int i = 0; i < 32; i++) f.append(i == 0 ? "" : ":").append(String.format(Locale.ROOT, "%02X", RANDOM.nextInt(256)));
    fingerprint = f.toString();
  }

  public SessionDescription getLocalDescription() {
    return localDescription;
  }

  public SessionDescription getRemoteDescription() {
    return remoteDescription;
  }

  public RtpSender addTrack(MediaStreamTrack track) {
    // No onRenegotiationNeeded follows here, though the library fires it after a track is added.
    tracks.add(track);
    return new RtpSender(track);
  }

  public boolean addIceCandidate(IceCandidate candidate) {
    return !closed && remoteDescription != null && remoteCandidates.add(candidate);
  }

  public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
    SIGNALING.execute(() -> {
      if (closed) {
        sdpObserver.onCreateFailure("PeerConnection is closed");
        return;
      }
      List<String[]> media = new ArrayList<>();
      for (String kind : new String[] {"audio", "video"}) {
        boolean send = hasTrack(kind);
        boolean recv = wants(constraints, kind);
        if (send || recv) media.add(new String[] {kind, String.valueOf(media.size()), send && recv ? "sendrecv" : send ? "sendonly" : "recvonly"});
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(media, "actpass")));
    });
  }

  public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    SIGNALING.execute(() -> {
      SessionDescription offer = remoteDescription;
      if (closed || offer == null || offer.type != SessionDescription.Type.OFFER) {
        sdpObserver.onCreateFailure("No remote offer to answer");
        return;
      }
      List<String[]> media = media(offer.description);
      for (String[] m : media) {
        boolean send = hasTrack(m[0]) && !m[2].equals("sendonly") && !m[2].equals("inactive");
        boolean recv = m[2].equals("sendrecv") || m[2].equals("sendonly");
        m[2] = send && recv ? "sendrecv" : send ? "sendonly" : recv ? "recvonly" : "inactive";
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(media, "active")));
    });
  }

  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    SIGNALING.execute(() -> {
      if (closed) {
        sdpObserver.onSetFailure("PeerConnection is closed");
        return;
      }
      localDescription = sdp;
      sdpObserver.onSetSuccess();
      // Gathers once per connection: one host candidate on the loopback address at a random port
      // with no socket behind it, where the library gathers from the device's interfaces and its
      // ICE servers.
      if (gathered) return;
      gathered = true;
      List<String[]> media = media(sdp.description);
      String mid = media.isEmpty() ? "0" : media.get(0)[1];
      int port = 40000 + RANDOM.nextInt(20000);
      observer.onIceGatheringChange(IceGatheringState.GATHERING);
      observer.onIceCandidate(new IceCandidate(mid, 0,
          "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + ufrag));
      observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    });
  }

  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    SIGNALING.execute(() -> {
      if (closed) {
        sdpObserver.onSetFailure("PeerConnection is closed");
        return;
      }
      // Any text is taken, with no SDP check or signalling-state check; the library fails through
      // onSetFailure on malformed SDP or a description of the wrong type for its state.
      remoteDescription = sdp;
      MediaStream stream = null;
      for (String[] m : media(sdp.description)) {
        if (!m[2].equals("sendrecv") && !m[2].equals("sendonly")) continue;
        if (stream == null) stream = new MediaStream("remote-" + sessionId);
        if (m[0].equals("audio")) stream.addTrack(new AudioTrack("audio" + m[1]));
        else if (m[0].equals("video")) stream.addTrack(new VideoTrack("video" + m[1]));
      }
      if (stream != null) observer.onAddStream(stream);
      sdpObserver.onSetSuccess();
    });
  }

  public void close() {
    closed = true;
  }

  public void dispose() {
    close();
  }

  private boolean hasTrack(String kind) {
    for (MediaStreamTrack t : tracks) if (t.kind().equals(kind)) return true;
    return false;
  }

  private static boolean wants(MediaConstraints constraints, String kind) {
    if (constraints == null) return false;
    String key = kind.equals("audio") ? "OfferToReceiveAudio" : "OfferToReceiveVideo";
    for (MediaConstraints.KeyValuePair p : constraints.mandatory) {
      if (p.getKey().equals(key)) return Boolean.parseBoolean(p.getValue());
    }
    return false;
  }

  // Each entry is {kind, mid, direction}.
  private static List<String[]> media(String sdp) {
    List<String[]> list = new ArrayList<>();
    for (String line : sdp.split("\r?\n")) {
      if (line.startsWith("m=")) {
        list.add(new String[] {line.substring(2).split(" ")[0], String.valueOf(list.size()), "sendrecv"});
      } else if (!list.isEmpty()) {
        String[] m = list.get(list.size() - 1);
        if (line.startsWith("a=mid:")) m[1] = line.substring(6).trim();
        else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) m[2] = line.substring(2);
      }
    }
    return list;
  }

  private String sdp(List<String[]> media, String setup) {
    // Each m-line offers a single codec, opus or VP8 at a fixed payload type; the library lists
    // every codec it supports.
    StringBuilder b = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
    if (!media.isEmpty()) {
      b.append("a=group:BUNDLE");
      for (String[] m : media) b.append(' ').append(m[1]);
      b.append("\r\n");
    }
    b.append("a=msid-semantic: WMS ARDAMS\r\n");
    for (String[] m : media) {
      boolean audio = m[0].equals("audio");
      String pt = audio ? "111" : "96";
      b.append("m=").append(m[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(pt).append("\r\n")
          .append("c=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n")
          .append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd).append("\r\n")
          .append("a=ice-options:trickle\r\na=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
          .append("a=setup:").append(setup).append("\r\na=mid:").append(m[1]).append("\r\n")
          .append("a=").append(m[2]).append("\r\na=rtcp-mux\r\n")
          .append("a=rtpmap:").append(pt).append(audio ? " opus/48000/2" : " VP8/90000").append("\r\n");
    }
    return b.toString();
  }

  private static String random(int length) {
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < length; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
    return b.toString();
  }
}
