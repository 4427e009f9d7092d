/*
 * Supplies a String binding: get() reads an AuthenticationDataStore from its provider and passes
 * it to the module's provideTelemedicineWss, with a null result rejected.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;

public final class WebSocketModule_ProvideTelemedicineWssFactory implements Factory<String> {
  private final WebSocketModule module;

  private final Provider<AuthenticationDataStore> dataStoreProvider;

  public WebSocketModule_ProvideTelemedicineWssFactory(WebSocketModule module,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public String get() {
    // The module method runs on every get() call; this factory caches nothing.
    return provideTelemedicineWss(module, dataStoreProvider.get());
  }

  public static WebSocketModule_ProvideTelemedicineWssFactory create(WebSocketModule module,
      Provider<AuthenticationDataStore> dataStoreProvider) {
    return new WebSocketModule_ProvideTelemedicineWssFactory(module, dataStoreProvider);
  }

  public static String provideTelemedicineWss(WebSocketModule instance,
      AuthenticationDataStore dataStore) {
    // checkNotNullFromProvides throws if the module returns null, because non-nullable provides
    // methods may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemedicineWss(dataStore));
  }
}
