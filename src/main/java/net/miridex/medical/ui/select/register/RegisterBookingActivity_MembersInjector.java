/*
 * Sets the one integer data store field of a RegisterBookingActivity. injectMembers takes a value
 * from the provider and passes it to the static setter, which assigns it directly.
 */
package net.miridex.medical.ui.select.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterBookingActivity_MembersInjector implements MembersInjector<RegisterBookingActivity> {
  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  public RegisterBookingActivity_MembersInjector(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
  }

  public static MembersInjector<RegisterBookingActivity> create(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    return new RegisterBookingActivity_MembersInjector(scoreCacheDataStoreProvider);
  }

  @Override
  public void injectMembers(RegisterBookingActivity instance) {
    // The provider is asked anew for each activity injected, so whether activities share an
    // instance depends on the binding's scope.
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
  }

  public static void injectScoreCacheDataStore(RegisterBookingActivity instance,
      DataStore<Integer> scoreCacheDataStore) {
    // No null check is made, so whatever the provider returns is stored.
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }
}
