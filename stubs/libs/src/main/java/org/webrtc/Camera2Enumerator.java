// Stand-in for WebRTC's org.webrtc.Camera2Enumerator, written from its callers here; it lists
// the same two cameras as Camera1Enumerator.
package org.webrtc;

import android.content.Context;
import android.os.Build;

public class Camera2Enumerator extends Camera1Enumerator {
  public Camera2Enumerator(Context context) {
    super(true);
  }

  public static boolean isSupported(Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
