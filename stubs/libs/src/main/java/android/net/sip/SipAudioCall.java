// Stand-in for the removed platform SIP API's android.net.sip.SipAudioCall, written from
// SipService's calls. It does no SIP and plays no audio.
package android.net.sip;

public class SipAudioCall {
  private SipAudioCall() {}

  public void startAudio() {}

  public void setSpeakerMode(boolean speakerMode) {}

  public void close() {}

  public static class Listener {
    public void onCallEstablished(SipAudioCall call) {}

    public void onCallEnded(SipAudioCall call) {}
  }
}
