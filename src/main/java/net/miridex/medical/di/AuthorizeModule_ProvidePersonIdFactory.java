/*
 * Dagger factory for the person id: get() resolves the AuthenticationDataStore provider and passes
 * the store to AuthorizeModule.INSTANCE.providePersonId.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;

public final class AuthorizeModule_ProvidePersonIdFactory implements Factory<Integer> {
  private final Provider<AuthenticationDataStore> dataStoreProvider;

  public AuthorizeModule_ProvidePersonIdFactory(
      Provider<AuthenticationDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Integer get() {
    return providePersonId(dataStoreProvider.get());
  }

  public static AuthorizeModule_ProvidePersonIdFactory create(
      Provider<AuthenticationDataStore> dataStoreProvider) {
    return new AuthorizeModule_ProvidePersonIdFactory(dataStoreProvider);
  }

  /**
   * Returns a primitive int, so there is no null check as in the neighbouring factories; get()
   * autoboxes the value to satisfy Factory<Integer>.
   */
  public static int providePersonId(AuthenticationDataStore dataStore) {
    return AuthorizeModule.INSTANCE.providePersonId(dataStore);
  }
}
