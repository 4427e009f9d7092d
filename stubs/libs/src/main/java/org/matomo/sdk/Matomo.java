// Stand-in for matomo-sdk-android's org.matomo.sdk.Matomo, written for the app's Tracker provider.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
  private static final Matomo INSTANCE = new Matomo();

  private Matomo() {}

  public static Matomo getInstance(Context context) {
    return INSTANCE;
  }
}
