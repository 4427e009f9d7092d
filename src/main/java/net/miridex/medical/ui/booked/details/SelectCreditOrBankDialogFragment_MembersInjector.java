/*
 * Injects the dialog fragment's scoreCacheDataStore: create wraps the provider, and each
 * injectMembers call reads one DataStore<Integer> from it and stores it through the static setter.
 */
package net.miridex.medical.ui.booked.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.DataStore;

public final class SelectCreditOrBankDialogFragment_MembersInjector implements MembersInjector<SelectCreditOrBankDialogFragment> {
  private final Provider<DataStore<Integer>> scoreCacheDataStoreProvider;

  public SelectCreditOrBankDialogFragment_MembersInjector(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    this.scoreCacheDataStoreProvider = scoreCacheDataStoreProvider;
  }

  public static MembersInjector<SelectCreditOrBankDialogFragment> create(
      Provider<DataStore<Integer>> scoreCacheDataStoreProvider) {
    return new SelectCreditOrBankDialogFragment_MembersInjector(scoreCacheDataStoreProvider);
  }

  @Override
  public void injectMembers(SelectCreditOrBankDialogFragment instance) {
    // The provider is queried on each injection, so whether re-created fragments share one store
    // depends on that provider's scope.
    injectScoreCacheDataStore(instance, scoreCacheDataStoreProvider.get());
  }

  public static void injectScoreCacheDataStore(SelectCreditOrBankDialogFragment instance,
      DataStore<Integer> scoreCacheDataStore) {
    // A direct write with no check, so the field needs package visibility and a null store is
    // stored as is.
    instance.scoreCacheDataStore = scoreCacheDataStore;
  }
}
