/*
 * Dagger factory for the chat Scarlet websocket client. It holds providers for the OkHttpClient,
 * BaseApplication, the two lifecycle objects and the wss string, and on get() it resolves the
 * first four and forwards them, together with the wss provider itself, to
 * ChatSocketModule.INSTANCE.provideChatScarlet. A null result from the module throws instead of
 * reaching the DrmycoSocketApi factory, which consumes this Scarlet.
 */
package net.miridex.medical.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.socket.AppConnectivityOnLifecycle;
import net.miridex.medical.socket.ChatSessionOnLifecycle;

import okhttp3.OkHttpClient;

public final class ChatSocketModule_ProvideChatScarletFactory implements Factory<Scarlet> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider;

  private final Provider<AppConnectivityOnLifecycle> appConnectivityOnLifecycleProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the module decides when to read the string;
   * each read calls back into the AuthenticationDataStore-based wss binding unless that binding is
   * scoped.
   */
  private final Provider<String> wssProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory has no
   * side effects.
   */
  public ChatSocketModule_ProvideChatScarletFactory(Provider<OkHttpClient> clientProvider,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider,
      Provider<AppConnectivityOnLifecycle> appConnectivityOnLifecycleProvider,
      Provider<String> wssProvider) {
    this.clientProvider = clientProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.chatSessionOnLifecycleProvider = chatSessionOnLifecycleProvider;
    this.appConnectivityOnLifecycleProvider = appConnectivityOnLifecycleProvider;
    this.wssProvider = wssProvider;
  }

  @Override
  public Scarlet get() {
    // Every call resolves four providers, hands on the wss provider (read at each connection), and
    // asks the module again. Whether the Scarlet is
    // shared depends on the scoping of this binding, not on this factory. The argument order must
    // match provideChatScarlet's parameters.
    return provideChatScarlet(clientProvider.get(), baseApplicationProvider.get(), chatSessionOnLifecycleProvider.get(), appConnectivityOnLifecycleProvider.get(), wssProvider);
  }

  public static ChatSocketModule_ProvideChatScarletFactory create(
      Provider<OkHttpClient> clientProvider, Provider<BaseApplication> baseApplicationProvider,
      Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider,
      Provider<AppConnectivityOnLifecycle> appConnectivityOnLifecycleProvider,
      Provider<String> wssProvider) {
    return new ChatSocketModule_ProvideChatScarletFactory(clientProvider, baseApplicationProvider, chatSessionOnLifecycleProvider, appConnectivityOnLifecycleProvider, wssProvider);
  }

  /**
   * Takes four resolved objects but the wss binding as a Provider, mirroring the module method's
   * signature; a null return raises NullPointerException.
   */
  public static Scarlet provideChatScarlet(OkHttpClient client, BaseApplication baseApplication,
      ChatSessionOnLifecycle chatSessionOnLifecycle,
      AppConnectivityOnLifecycle appConnectivityOnLifecycle, Provider<String> wss) {
    return Preconditions.checkNotNullFromProvides(ChatSocketModule.INSTANCE.provideChatScarlet(client, baseApplication, chatSessionOnLifecycle, appConnectivityOnLifecycle, wss));
  }
}
