/*
 * Fills a WalletActivity's authentication data store field and integer data store field from
 * Dagger providers. injectMembers fetches the authentication store first and then the integer
 * store, passing each to a static setter that assigns the field directly. If the first provider
 * throws, the second field stays unset.
 */
package net.miridex.medical.ui.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;
import net.miridex.medical.data.datastore.DataStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<AuthenticationDataStore> dataStoreProvider;

  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  public WalletActivity_MembersInjector(Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<AuthenticationDataStore> dataStoreProvider,
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    return new WalletActivity_MembersInjector(dataStoreProvider, scoreCacheDataStoreProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectDataStore(instance, dataStoreProvider.get());
    // HomeActivity and RegisterBookingActivity receive this same DataStore<Integer> type, so a
    // scoped binding would give all three one shared instance.
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
  }

  public static void injectDataStore(WalletActivity instance, AuthenticationDataStore dataStore) {
    // Writing the field directly only compiles if it is non-private and visible from this package.
    instance.dataStore = dataStore;
  }

  public static void injectScoreCacheDataStore(WalletActivity instance,
      DataStore<Integer> scoreCacheDataStore) {
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }
}
