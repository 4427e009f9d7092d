// Stand-in for the app's Jitsi wrapper myco.jitsi.client.JitsiManager, written from its callers
// here. The Jitsi SDK can't be had, so a room is opened as its web address (ACTION_VIEW, new task)
// from the application context; the last address is kept.
package myco.jitsi.client;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class JitsiManager {
  private static final JitsiManager INSTANCE = new JitsiManager();
  private volatile String lastRoomUrl;

  private JitsiManager() {}

  public static JitsiManager getInstance() {
    return INSTANCE;
  }

  public void launchJitsiRoom(String url) {
    lastRoomUrl = url;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      application().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w("JitsiManager", "No app opens " + url, e);
    }
  }

  public String getLastRoomUrl() {
    return lastRoomUrl;
  }

  private static Application application() {
    try {
      return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
