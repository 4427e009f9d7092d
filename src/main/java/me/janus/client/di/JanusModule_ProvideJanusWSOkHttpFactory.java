/*
 * Supplies the OkHttpClient used for the WebSocket connection. The module builds it from an
 * HttpLoggingInterceptor, which get() pulls from a provider and the component builds inline.
 */
package me.janus.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class JanusModule_ProvideJanusWSOkHttpFactory implements Factory<OkHttpClient> {
  private final JanusModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public JanusModule_ProvideJanusWSOkHttpFactory(JanusModule module,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on every call, so the provider decides whether it is shared.
    return provideJanusWSOkHttp(module, loggingProvider.get());
  }

  public static JanusModule_ProvideJanusWSOkHttpFactory create(JanusModule module,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    return new JanusModule_ProvideJanusWSOkHttpFactory(module, loggingProvider);
  }

  public static OkHttpClient provideJanusWSOkHttp(JanusModule instance,
      HttpLoggingInterceptor logging) {
    // Throws a NullPointerException if the module hands back no client.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusWSOkHttp(logging));
  }
}
