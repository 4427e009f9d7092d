/*
 * Fills the activity's scoreCacheDataStore field: injectMembers takes a DataStore<Integer> from
 * the provider and passes it to the static setter, which writes the field directly.
 */
package net.miridex.medical.ui.booked;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.DataStore;

public final class BookingHistoryActivity_MembersInjector implements MembersInjector<BookingHistoryActivity> {
  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  public BookingHistoryActivity_MembersInjector(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
  }

  public static MembersInjector<BookingHistoryActivity> create(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    return new BookingHistoryActivity_MembersInjector(scoreCacheDataStoreProvider);
  }

  @Override
  public void injectMembers(BookingHistoryActivity instance) {
    // This must run before the activity reads scoreCacheDataStore, or the field keeps its previous
    // value.
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
  }

  public static void injectScoreCacheDataStore(BookingHistoryActivity instance,
      DataStore<Integer> scoreCacheDataStore) {
    // This is a plain assignment, so the field must be visible from this package and no null check
    // is made.
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }
}
