/*
 * Dagger factory that turns the chat Scarlet into the DrmycoSocketApi: get() resolves the Scarlet
 * provider and passes it to ChatSocketModule.INSTANCE.provideChatWebSocketService, failing on a
 * null result.
 */
package net.miridex.medical.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.socket.DrmycoSocketApi;

public final class ChatSocketModule_ProvideChatWebSocketServiceFactory implements Factory<DrmycoSocketApi> {
  private final Provider<Scarlet> scarletProvider;

  public ChatSocketModule_ProvideChatWebSocketServiceFactory(Provider<Scarlet> scarletProvider) {
    this.scarletProvider = scarletProvider;
  }

  @Override
  public DrmycoSocketApi get() {
    // Because scarletProvider is resolved here, an unscoped Scarlet binding would build a fresh
    // Scarlet for every DrmycoSocketApi requested.
    return provideChatWebSocketService(scarletProvider.get());
  }

  public static ChatSocketModule_ProvideChatWebSocketServiceFactory create(
      Provider<Scarlet> scarletProvider) {
    return new ChatSocketModule_ProvideChatWebSocketServiceFactory(scarletProvider);
  }

  public static DrmycoSocketApi provideChatWebSocketService(Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(ChatSocketModule.INSTANCE.provideChatWebSocketService(scarlet));
  }
}
