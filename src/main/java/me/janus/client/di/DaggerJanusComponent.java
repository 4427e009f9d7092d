/*
 * Builds the Janus client's object graph from a JanusModule. The factory checks that the module is
 * present and wraps it in a component. Each component method calls the module through the static
 * helper of the matching factory class and caches nothing. Every plugin request therefore asks the
 * module anew for a logging interceptor, then an OkHttpClient, a Moshi and a JanusWSClient, before
 * asking for the plugin itself. inject fills a JanusManager by calling the three plugin methods in
 * turn.
 */
package me.janus.client.di;

import dagger.internal.Preconditions;

import me.janus.client.JanusManager;
import me.janus.client.JanusManager_MembersInjector;
import me.janus.client.plugin.JanusPlugin;
import me.janus.client.websocket.JanusWSClient;

import okhttp3.OkHttpClient;

public final class DaggerJanusComponent {
  private DaggerJanusComponent() {
  }

  public static JanusComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements JanusComponent.Factory {
    @Override
    public JanusComponent janusComponent(JanusModule janusModule) {
      // A null module fails here with a NullPointerException, before any provider method runs.
      Preconditions.checkNotNull(janusModule);
      return new JanusComponentImpl(janusModule);
    }
  }

  private static final class JanusComponentImpl implements JanusComponent {
    private final JanusModule janusModule;

    private final JanusComponentImpl janusComponentImpl = this;

    private JanusComponentImpl(JanusModule janusModule) {
      this.janusModule = janusModule;
    }

    private OkHttpClient okHttpClient() {
      // The interceptor is requested first because the HTTP client provider needs it as an
      // argument. Both are requested again on every call.
      return JanusModule_ProvideJanusWSOkHttpFactory.provideJanusWSOkHttp(janusModule, JanusModule_ProvideJanusWSOkHttpLoggingFactory.provideJanusWSOkHttpLogging(janusModule));
    }

    private JanusWSClient janusWSClient() {
      // Both the HTTP client chain and Moshi are requested anew here. Each plugin method that
      // calls this therefore triggers its own full chain of module calls.
      return JanusModule_ProvideJanusWSClientFactory.provideJanusWSClient(janusModule, okHttpClient(), JanusModule_ProvideMoshiFactory.provideMoshi(janusModule));
    }

    @Override
    public void inject(JanusManager manager) {
      injectJanusManager(manager);
    }

    @Override
    public JanusPlugin provideJanusEchoPlugin() {
      // Unlike the other two plugins, the echo plugin takes only the WebSocket client and no
      // Moshi.
      return JanusModule_ProvideJanusEchoPluginFactory.provideJanusEchoPlugin(janusModule, janusWSClient());
    }

    @Override
    public JanusPlugin provideJanusVideoCallPlugin() {
      return JanusModule_ProvideJanusVideoCallPluginFactory.provideJanusVideoCallPlugin(janusModule, janusWSClient(), JanusModule_ProvideMoshiFactory.provideMoshi(janusModule));
    }

    @Override
    public JanusPlugin provideJanusVideoRoomPlugin() {
      return JanusModule_ProvideJanusVideoRoomPluginFactory.provideJanusVideoRoomPlugin(janusModule, janusWSClient(), JanusModule_ProvideMoshiFactory.provideMoshi(janusModule));
    }

    /**
     * Each of the three plugin calls runs its own janusWSClient() chain. One injection therefore
     * calls the module's WebSocket, OkHttp and logging providers three times each.
     */
    private JanusManager injectJanusManager(JanusManager instance) {
      JanusManager_MembersInjector.inject_echoPlugin(instance, provideJanusEchoPlugin());
      JanusManager_MembersInjector.inject_videoCallPlugin(instance, provideJanusVideoCallPlugin());
      JanusManager_MembersInjector.inject_videoRoomPlugin(instance, provideJanusVideoRoomPlugin());
      return instance;
    }
  }
}
