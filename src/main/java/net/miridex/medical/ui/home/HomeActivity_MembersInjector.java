/*
 * Fills four fields of a HomeActivity from Dagger providers: the socket API, the authentication
 * data store, an integer data store and the analytics tracker. injectMembers fetches each value in
 * that order and hands it to a static setter that assigns the field directly. If a provider
 * throws, the fields after it stay unset. The static setters let a single field be set without
 * touching the other providers.
 */
package net.miridex.medical.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;
import net.miridex.medical.data.datastore.DataStore;
import net.miridex.medical.socket.DrmycoSocketApi;

import org.matomo.sdk.Tracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DrmycoSocketApi> telemedicineMessagingSocketServiceProvider;

  private final Provider<AuthenticationDataStore> dataStoreProvider;

  // Typed only as DataStore<Integer>, so any binding of that type satisfies it. The
  // register-booking and wallet injectors request the same type.
  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  private final Provider<Tracker> analyticsTrackerProvider;

  public HomeActivity_MembersInjector(
      Provider<DrmycoSocketApi> telemedicineMessagingSocketServiceProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider,
      Provider<Tracker> analyticsTrackerProvider) {
    this.telemedicineMessagingSocketServiceProvider = telemedicineMessagingSocketServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DrmycoSocketApi> telemedicineMessagingSocketServiceProvider,
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider,
      Provider<Tracker> analyticsTrackerProvider) {
    return new HomeActivity_MembersInjector(telemedicineMessagingSocketServiceProvider, dataStoreProvider, scoreCacheDataStoreProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each get() runs at injection time, once per activity instance, so an unscoped binding yields
    // a fresh object for every activity.
    injectTelemedicineMessagingSocketService(instance, telemedicineMessagingSocketServiceProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectTelemedicineMessagingSocketService(HomeActivity instance,
      DrmycoSocketApi telemedicineMessagingSocketService) {
    instance.telemedicineMessagingSocketService = telemedicineMessagingSocketService;
  }

  public static void injectDataStore(HomeActivity instance, AuthenticationDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectScoreCacheDataStore(HomeActivity instance,
      DataStore<Integer> scoreCacheDataStore) {
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }

  public static void injectAnalyticsTracker(HomeActivity instance, Tracker analyticsTracker) {
    // Like the other setters, this writes straight to the field with no null check, so a null
    // tracker is stored as is.
    instance.analyticsTracker = analyticsTracker;
  }
}
