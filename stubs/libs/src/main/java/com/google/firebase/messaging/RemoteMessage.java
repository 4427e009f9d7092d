// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage, written from its callers
// here. It is read from the extras of a push, as FCM delivers them: "gcm.n.title" and
// "gcm.n.body" make the notification, other keys not starting with "google." or "gcm." are data.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }

  private final Map<String, String> data = new HashMap<>();
  private final Notification notification;

  public RemoteMessage(Bundle bundle) {
    for (String key : bundle.keySet()) {
      String value = bundle.getString(key);
      if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.")
          && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
        data.put(key, value);
      }
    }
    String title = bundle.getString("gcm.n.title");
    String body = bundle.getString("gcm.n.body");
    notification = title == null && body == null ? null : new Notification(title, body);
  }

  public Map<String, String> getData() {
    return Collections.unmodifiableMap(data);
  }

  public Notification getNotification() {
    return notification;
  }

  @Override
  public String toString() {
    return "RemoteMessage" + data;
  }
}
