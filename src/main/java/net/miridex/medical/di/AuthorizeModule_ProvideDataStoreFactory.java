/*
 * Dagger factory for AuthenticationDataStore: get() resolves the Context provider at call time and
 * hands the Context to AuthorizeModule.INSTANCE.provideDataStore. Nothing is cached here, so each
 * get() invokes the module method again unless the component scopes the binding.
 */
package net.miridex.medical.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;

public final class AuthorizeModule_ProvideDataStoreFactory implements Factory<AuthenticationDataStore> {
  private final Provider<Context> contextProvider;

  public AuthorizeModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationDataStore get() {
    return provideDataStore(contextProvider.get());
  }

  public static AuthorizeModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new AuthorizeModule_ProvideDataStoreFactory(contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, rather than passing null on to
   * dependants.
   */
  public static AuthenticationDataStore provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthorizeModule.INSTANCE.provideDataStore(context));
  }
}
