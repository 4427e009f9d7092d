/*
 * Dagger factory for AppConnectivityOnLifecycle, the second lifecycle object given to the chat
 * Scarlet: get() resolves BaseApplication and passes it to
 * ChatSocketModule.INSTANCE.provideConnectivityOnLifecycle.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.socket.AppConnectivityOnLifecycle;

public final class ChatSocketModule_ProvideConnectivityOnLifecycleFactory implements Factory<AppConnectivityOnLifecycle> {
  /**
   * Resolved on every get() rather than held as an object, so each module call receives whatever
   * the BaseApplication binding yields at that moment.
   */
  private final Provider<BaseApplication> baseApplicationProvider;

  public ChatSocketModule_ProvideConnectivityOnLifecycleFactory(
      Provider<BaseApplication> baseApplicationProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public AppConnectivityOnLifecycle get() {
    return provideConnectivityOnLifecycle(baseApplicationProvider.get());
  }

  public static ChatSocketModule_ProvideConnectivityOnLifecycleFactory create(
      Provider<BaseApplication> baseApplicationProvider) {
    return new ChatSocketModule_ProvideConnectivityOnLifecycleFactory(baseApplicationProvider);
  }

  public static AppConnectivityOnLifecycle provideConnectivityOnLifecycle(
      BaseApplication baseApplication) {
    // A null from the module throws NullPointerException before the object can reach
    // provideChatScarlet.
    return Preconditions.checkNotNullFromProvides(ChatSocketModule.INSTANCE.provideConnectivityOnLifecycle(baseApplication));
  }
}
