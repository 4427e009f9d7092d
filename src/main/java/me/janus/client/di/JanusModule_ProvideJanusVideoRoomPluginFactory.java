/*
 * Supplies the video-room plugin with the same inputs as the video-call plugin: a JanusWSClient
 * and a Moshi. get() pulls both from providers, while the component passes them to the static
 * method directly.
 */
package me.janus.client.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.janus.client.plugin.JanusPlugin;
import me.janus.client.websocket.JanusWSClient;

public final class JanusModule_ProvideJanusVideoRoomPluginFactory implements Factory<JanusPlugin> {
  private final JanusModule module;

  private final Provider<JanusWSClient> janusWSClientProvider;

  private final Provider<Moshi> moshiProvider;

  public JanusModule_ProvideJanusVideoRoomPluginFactory(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.janusWSClientProvider = janusWSClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JanusPlugin get() {
    // Nothing is cached, so each get() asks both providers and then the module again.
    return provideJanusVideoRoomPlugin(module, janusWSClientProvider.get(), moshiProvider.get());
  }

  public static JanusModule_ProvideJanusVideoRoomPluginFactory create(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider, Provider<Moshi> moshiProvider) {
    return new JanusModule_ProvideJanusVideoRoomPluginFactory(module, janusWSClientProvider, moshiProvider);
  }

  public static JanusPlugin provideJanusVideoRoomPlugin(JanusModule instance,
      JanusWSClient janusWSClient, Moshi moshi) {
    // The module must not return null; if it does, this throws a NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusVideoRoomPlugin(janusWSClient, moshi));
  }
}
