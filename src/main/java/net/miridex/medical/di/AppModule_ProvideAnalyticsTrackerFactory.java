/*
 * Dagger factory that yields a Matomo Tracker: get() pulls a Context from its provider and passes
 * it to AppModule.INSTANCE.provideAnalyticsTracker, and a null result makes the call fail.
 */
package net.miridex.medical.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class AppModule_ProvideAnalyticsTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideAnalyticsTracker(contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsTrackerFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static Tracker provideAnalyticsTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsTracker(context));
  }
}
