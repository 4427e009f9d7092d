// Stand-in for the platform SIP API (android.net.sip), which Android removed; written from
// SipService's calls. It does no SIP: the API is unsupported, so newInstance returns null as the
// platform does then, and the instance calls fail with SipException.
package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

public class SipManager {
  private SipManager() {}

  public static SipManager newInstance(Context context) {
    return isApiSupported(context) ? new SipManager() : null;
  }

  public static boolean isApiSupported(Context context) {
    return false;
  }

  public static boolean isVoipSupported(Context context) {
    return false;
  }

  public void open(SipProfile localProfile, PendingIntent incomingCallPendingIntent,
      SipRegistrationListener listener) throws SipException {
    throw unsupported();
  }

  public boolean isOpened(String localProfileUri) throws SipException {
    throw unsupported();
  }

  public boolean isRegistered(String localProfileUri) throws SipException {
    throw unsupported();
  }

  public void setRegistrationListener(String localProfileUri, SipRegistrationListener listener)
      throws SipException {
    throw unsupported();
  }

  public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
      SipAudioCall.Listener listener, int timeout) throws SipException {
    throw unsupported();
  }

  public void close(String localProfileUri) throws SipException {
    throw unsupported();
  }

  private static SipException unsupported() {
    return new SipException("SIP is not supported");
  }
}
