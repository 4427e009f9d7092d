/*
 * Sets the detail activity's scoreCacheDataStore: injectMembers reads a DataStore<Integer> from
 * the wrapped provider and assigns it through the static setter, which other code can also call
 * directly.
 */
package net.miridex.medical.ui.booked.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.DataStore;

public final class ShowBookingHistoryDetailActivity_MembersInjector implements MembersInjector<ShowBookingHistoryDetailActivity> {
  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  public ShowBookingHistoryDetailActivity_MembersInjector(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
  }

  public static MembersInjector<ShowBookingHistoryDetailActivity> create(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    return new ShowBookingHistoryDetailActivity_MembersInjector(scoreCacheDataStoreProvider);
  }

  @Override
  public void injectMembers(ShowBookingHistoryDetailActivity instance) {
    // The store is fetched at injection time, not at construction, so each injected activity gets
    // whatever the provider returns then.
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
  }

  public static void injectScoreCacheDataStore(ShowBookingHistoryDetailActivity instance,
      DataStore<Integer> scoreCacheDataStore) {
    // The field must be non-private and in this package for this assignment, and null is not
    // rejected.
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }
}
