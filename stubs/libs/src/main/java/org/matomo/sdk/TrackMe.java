// Stand-in for matomo-sdk-android's org.matomo.sdk.TrackMe: the parameters of one tracking call,
// keyed by their Matomo HTTP API names (url, action_name, e_c, e_a, e_n).
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
  private final Map<String, String> params = new LinkedHashMap<>();

  public TrackMe set(String key, String value) {
    if (value == null) params.remove(key);
    else params.put(key, value);
    return this;
  }

  public String get(String key) {
    return params.get(key);
  }

  @Override
  public String toString() {
    return params.toString();
  }
}
