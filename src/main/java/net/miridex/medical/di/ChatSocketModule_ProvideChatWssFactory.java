/*
 * Dagger factory for the chat wss string: get() resolves the AuthenticationDataStore and lets
 * ChatSocketModule.INSTANCE.provideChatWss derive the string from it.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;

public final class ChatSocketModule_ProvideChatWssFactory implements Factory<String> {
  private final Provider<AuthenticationDataStore> dataStoreProvider;

  public ChatSocketModule_ProvideChatWssFactory(
      Provider<AuthenticationDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public String get() {
    return provideChatWss(dataStoreProvider.get());
  }

  public static ChatSocketModule_ProvideChatWssFactory create(
      Provider<AuthenticationDataStore> dataStoreProvider) {
    return new ChatSocketModule_ProvideChatWssFactory(dataStoreProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so the Scarlet factory, which reads
   * this string through a Provider, never gets null from this path.
   */
  public static String provideChatWss(AuthenticationDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(ChatSocketModule.INSTANCE.provideChatWss(dataStore));
  }
}
