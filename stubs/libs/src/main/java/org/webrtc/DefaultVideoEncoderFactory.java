// Stand-in for WebRTC's org.webrtc.DefaultVideoEncoderFactory, written from its callers here.
package org.webrtc;

public class DefaultVideoEncoderFactory {
  public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}
}
