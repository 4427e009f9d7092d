// Stand-in for matomo-sdk-android's org.matomo.sdk.extra.TrackHelper: screen views and events,
// built as in TrackHelper.track().screen("/home").title("Home").with(tracker).
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
  private final TrackMe trackMe = new TrackMe();

  private TrackHelper() {}

  public static TrackHelper track() {
    return new TrackHelper();
  }

  public TrackHelper screen(String path) {
    trackMe.set("url", path);
    return this;
  }

  public TrackHelper title(String title) {
    trackMe.set("action_name", title);
    return this;
  }

  public TrackHelper event(String category, String action) {
    trackMe.set("e_c", category).set("e_a", action);
    return this;
  }

  public TrackHelper name(String name) {
    trackMe.set("e_n", name);
    return this;
  }

  /**
   * The tracker here only keeps the call in memory; the library's tracker queues it to be sent to
   * the Matomo server.
   */
  public void with(Tracker tracker) {
    tracker.track(trackMe);
  }
}
