// Stand-in for the removed platform SIP API's android.net.sip.SipRegistrationListener, written
// from SipService's calls.
package android.net.sip;

public interface SipRegistrationListener {
  void onRegistering(String localProfileUri);

  void onRegistrationDone(String localProfileUri, long expiryTime);

  void onRegistrationFailed(String localProfileUri, int errorCode, String errorMessage);
}
