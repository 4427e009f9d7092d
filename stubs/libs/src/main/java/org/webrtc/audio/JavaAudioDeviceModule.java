// Stand-in for WebRTC's org.webrtc.audio.JavaAudioDeviceModule, written from its callers here:
// it opens no audio device.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
  private JavaAudioDeviceModule() {}

  public static Builder builder(Context context) {
    return new Builder();
  }

  public static class Builder {
    private Builder() {}

    public Builder setAudioSource(int audioSource) {
      return this;
    }

    public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
      return this;
    }

    public Builder setUseHardwareNoiseSuppressor(boolean use) {
      return this;
    }

    public JavaAudioDeviceModule createAudioDeviceModule() {
      return new JavaAudioDeviceModule();
    }
  }

  /**
   * Does nothing here, while WebRTC's module mutes the speaker output.
   */
  public void setSpeakerMute(boolean mute) {}

  public void release() {}
}
