/*
 * Supplies the socket API as a Dagger binding: get() takes a Scarlet from its provider and hands
 * it to the static helper, which calls the module's provideTelemedicineWebSocketService and
 * rejects a null result.
 */
package net.miridex.medical.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.miridex.medical.socket.DrmycoSocketApi;

public final class WebSocketModule_ProvideTelemedicineWebSocketServiceFactory implements Factory<DrmycoSocketApi> {
  private final WebSocketModule module;

  private final Provider<Scarlet> scarletProvider;

  public WebSocketModule_ProvideTelemedicineWebSocketServiceFactory(WebSocketModule module,
      Provider<Scarlet> scarletProvider) {
    this.module = module;
    this.scarletProvider = scarletProvider;
  }

  @Override
  public DrmycoSocketApi get() {
    // A Scarlet is requested on every call and nothing is kept here, so whether instances are
    // shared depends on that provider's scope.
    return provideTelemedicineWebSocketService(module, scarletProvider.get());
  }

  public static WebSocketModule_ProvideTelemedicineWebSocketServiceFactory create(
      WebSocketModule module, Provider<Scarlet> scarletProvider) {
    return new WebSocketModule_ProvideTelemedicineWebSocketServiceFactory(module, scarletProvider);
  }

  public static DrmycoSocketApi provideTelemedicineWebSocketService(WebSocketModule instance,
      Scarlet scarlet) {
    // Throws NullPointerException if the module returns null, so no null reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemedicineWebSocketService(scarlet));
  }
}
