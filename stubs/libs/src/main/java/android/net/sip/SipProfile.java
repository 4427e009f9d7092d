// Stand-in for the removed platform SIP API's android.net.sip.SipProfile, written from
// SipService's calls: it only keeps the user and domain for its URI.
package android.net.sip;

public class SipProfile {
  private final String uri;

  private SipProfile(String uri) {
    this.uri = uri;
  }

  public String getUriString() {
    return uri;
  }

  public static class Builder {
    private final String uri;

    public Builder(String username, String serverDomain) {
      uri = "sip:" + username + "@" + serverDomain;
    }

    public Builder setPassword(String password) {
      return this;
    }

    public Builder setProtocol(String protocol) {
      return this;
    }

    public Builder setPort(int port) {
      return this;
    }

    public Builder setAuthUserName(String name) {
      return this;
    }

    public Builder setAutoRegistration(boolean flag) {
      return this;
    }

    public SipProfile build() {
      return new SipProfile(uri);
    }
  }
}
