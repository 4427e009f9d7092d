// Stand-in for the removed platform SIP API's android.net.sip.SipException, written from
// SipService's calls.
package android.net.sip;

public class SipException extends Exception {
  public SipException(String message) {
    super(message);
  }
}
