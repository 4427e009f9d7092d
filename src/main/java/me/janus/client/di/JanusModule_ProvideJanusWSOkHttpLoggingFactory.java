/*
 * Supplies the HTTP logging interceptor from the module, which needs no other inputs. It is the
 * first link in the chain that ends in the OkHttpClient.
 */
package me.janus.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class JanusModule_ProvideJanusWSOkHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  private final JanusModule module;

  public JanusModule_ProvideJanusWSOkHttpLoggingFactory(JanusModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideJanusWSOkHttpLogging(module);
  }

  public static JanusModule_ProvideJanusWSOkHttpLoggingFactory create(JanusModule module) {
    return new JanusModule_ProvideJanusWSOkHttpLoggingFactory(module);
  }

  public static HttpLoggingInterceptor provideJanusWSOkHttpLogging(JanusModule instance) {
    // Because the module takes no arguments here, this factory depends only on the module it
    // holds. A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusWSOkHttpLogging());
  }
}
