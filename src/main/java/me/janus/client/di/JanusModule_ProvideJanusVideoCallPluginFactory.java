/*
 * Supplies the video-call plugin by asking the module for it with a JanusWSClient and a Moshi.
 * get() pulls both from their providers and forwards them to the static method, which the
 * component also calls directly.
 */
package me.janus.client.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.janus.client.plugin.JanusPlugin;
import me.janus.client.websocket.JanusWSClient;

public final class JanusModule_ProvideJanusVideoCallPluginFactory implements Factory<JanusPlugin> {
  private final JanusModule module;

  private final Provider<JanusWSClient> janusWSClientProvider;

  private final Provider<Moshi> moshiProvider;

  public JanusModule_ProvideJanusVideoCallPluginFactory(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.janusWSClientProvider = janusWSClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JanusPlugin get() {
    // Both dependencies are pulled on every call, the client before Moshi. If the client provider
    // throws, Moshi is never requested.
    return provideJanusVideoCallPlugin(module, janusWSClientProvider.get(), moshiProvider.get());
  }

  public static JanusModule_ProvideJanusVideoCallPluginFactory create(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider, Provider<Moshi> moshiProvider) {
    return new JanusModule_ProvideJanusVideoCallPluginFactory(module, janusWSClientProvider, moshiProvider);
  }

  public static JanusPlugin provideJanusVideoCallPlugin(JanusModule instance,
      JanusWSClient janusWSClient, Moshi moshi) {
    // A null result from the module is turned into a NullPointerException here rather than handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusVideoCallPlugin(janusWSClient, moshi));
  }
}
