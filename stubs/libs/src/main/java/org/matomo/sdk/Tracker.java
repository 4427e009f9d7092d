// Stand-in for matomo-sdk-android's org.matomo.sdk.Tracker (the app injects one into HomeActivity).
// There is no analytics server here: tracked calls are kept in memory, in order.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {
  private final String apiUrl;
  private final int siteId;
  private final List<TrackMe> tracked = Collections.synchronizedList(new ArrayList<>());

  Tracker(String apiUrl, int siteId) {
    this.apiUrl = apiUrl;
    this.siteId = siteId;
  }

  public String getAPIUrl() {
    return apiUrl;
  }

  public int getSiteId() {
    return siteId;
  }

  public Tracker track(TrackMe trackMe) {
    tracked.add(trackMe);
    return this;
  }

  public List<TrackMe> getTracked() {
    synchronized (tracked) {
      return new ArrayList<>(tracked);
    }
  }
}
