/*
 * Supplies the WebSocket client by asking the module for it with an OkHttpClient and a Moshi.
 * get() pulls both from providers. The component instead builds them inline and passes them to the
 * static method.
 */
package me.janus.client.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.janus.client.websocket.JanusWSClient;

import okhttp3.OkHttpClient;

public final class JanusModule_ProvideJanusWSClientFactory implements Factory<JanusWSClient> {
  private final JanusModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public JanusModule_ProvideJanusWSClientFactory(JanusModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JanusWSClient get() {
    // The OkHttpClient is pulled before Moshi, and both are pulled on every call.
    return provideJanusWSClient(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static JanusModule_ProvideJanusWSClientFactory create(JanusModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new JanusModule_ProvideJanusWSClientFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static JanusWSClient provideJanusWSClient(JanusModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Rejects a null from the module with a NullPointerException, so every plugin receives a
    // non-null client.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusWSClient(okHttpClient, moshi));
  }
}
