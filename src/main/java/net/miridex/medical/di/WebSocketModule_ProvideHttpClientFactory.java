/*
 * Dagger factory for the OkHttpClient that the chat Scarlet factory takes: get() resolves the
 * Context and calls provideHttpClient on the held WebSocketModule, rejecting a null client.
 */
package net.miridex.medical.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final WebSocketModule module;

  private final Provider<Context> contextProvider;

  public WebSocketModule_ProvideHttpClientFactory(WebSocketModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again; whether one OkHttpClient is shared across sockets depends
    // on how the component scopes this binding.
    return provideHttpClient(module, contextProvider.get());
  }

  public static WebSocketModule_ProvideHttpClientFactory create(WebSocketModule module,
      Provider<Context> contextProvider) {
    return new WebSocketModule_ProvideHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideHttpClient(WebSocketModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context));
  }
}
