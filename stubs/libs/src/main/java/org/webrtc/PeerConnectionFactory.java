// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory, written from its callers here. The
// native engine can't load on this machine; this factory makes the plain stand-in connections,
// sources and tracks of this package.
package org.webrtc;

import android.content.Context;
import java.util.List;
import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
  private static volatile boolean initialized;

  private PeerConnectionFactory() {}

  public static class InitializationOptions {
    private InitializationOptions() {}

    public static Builder builder(Context applicationContext) {
      return new Builder();
    }

    public static class Builder {
      private Builder() {}

      public Builder setFieldTrials(String fieldTrials) {
        return this;
      }

      public Builder setEnableInternalTracer(boolean enableInternalTracer) {
        return this;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions();
      }
    }
  }

  public static class Options {}

  public static class Builder {
    private Builder() {}

    public Builder setOptions(Options options) {
      return this;
    }

    public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
      return this;
    }

    public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory videoEncoderFactory) {
      return this;
    }

    public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory videoDecoderFactory) {
      return this;
    }

    public PeerConnectionFactory createPeerConnectionFactory() {
      if (!initialized) {
        throw new IllegalStateException(
            "PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
      }
      return new PeerConnectionFactory();
    }
  }

  /**
   * Only sets the flag here, while WebRTC's initialize also loads the native library and applies
   * the options, which this stub ignores.
   */
  public static void initialize(InitializationOptions options) {
    initialized = true;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ICE servers are ignored here, while WebRTC builds a native connection from them.
   */
  public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
    return new PeerConnection(observer);
  }

  public MediaStream createLocalMediaStream(String label) {
    return new MediaStream(label);
  }

  public AudioSource createAudioSource(MediaConstraints constraints) {
    return new AudioSource();
  }

  public AudioTrack createAudioTrack(String id, AudioSource source) {
    return new AudioTrack(id);
  }

  public VideoSource createVideoSource(boolean isScreencast) {
    return new VideoSource();
  }

  public VideoTrack createVideoTrack(String id, VideoSource source) {
    return new VideoTrack(id);
  }
}
