// Stand-in for WebRTC's org.webrtc.DefaultVideoDecoderFactory, written from its callers here.
package org.webrtc;

public class DefaultVideoDecoderFactory {
  public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}
}
