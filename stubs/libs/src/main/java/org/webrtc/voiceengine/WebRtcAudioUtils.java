// Stand-in for WebRTC's org.webrtc.voiceengine.WebRtcAudioUtils, written from its callers here.
// There is no audio engine behind it, so the switches have nothing to change.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
  private WebRtcAudioUtils() {}

  public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {}

  public static void setWebRtcBasedNoiseSuppressor(boolean enable) {}

  public static void setWebRtcBasedAutomaticGainControl(boolean enable) {}
}
