/*
 * Supplies the echo plugin by asking the module for it, with a JanusWSClient taken from a
 * provider. get() pulls the client and forwards it to the static method. Code that already holds a
 * client, such as the component, calls that static method directly.
 */
package me.janus.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.janus.client.plugin.JanusPlugin;
import me.janus.client.websocket.JanusWSClient;

public final class JanusModule_ProvideJanusEchoPluginFactory implements Factory<JanusPlugin> {
  private final JanusModule module;

  private final Provider<JanusWSClient> janusWSClientProvider;

  public JanusModule_ProvideJanusEchoPluginFactory(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider) {
    this.module = module;
    this.janusWSClientProvider = janusWSClientProvider;
  }

  @Override
  public JanusPlugin get() {
    // The client is pulled anew on every get(), so how often it is shared depends on the provider.
    return provideJanusEchoPlugin(module, janusWSClientProvider.get());
  }

  public static JanusModule_ProvideJanusEchoPluginFactory create(JanusModule module,
      Provider<JanusWSClient> janusWSClientProvider) {
    return new JanusModule_ProvideJanusEchoPluginFactory(module, janusWSClientProvider);
  }

  public static JanusPlugin provideJanusEchoPlugin(JanusModule instance,
      JanusWSClient janusWSClient) {
    // If the module returns null, this throws a NullPointerException instead of returning the
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusEchoPlugin(janusWSClient));
  }
}
