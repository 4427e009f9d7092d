package net.miridex.medical.di;

import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Scarlet built by WebSocketModule from the HTTP client, the application and the wss
 * string.
 */
public final class WebSocketModule_ProvideTelemedicineScarletFactory implements Factory<Scarlet> {
  private final WebSocketModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<String> wssProvider;

  public WebSocketModule_ProvideTelemedicineScarletFactory(WebSocketModule module,
      Provider<OkHttpClient> clientProvider, Provider<BaseApplication> baseApplicationProvider,
      Provider<String> wssProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseApplicationProvider = baseApplicationProvider;
    this.wssProvider = wssProvider;
  }

  @Override
  public Scarlet get() {
    // Every get() asks each provider again (the wss provider is handed on, to be read at each
    // connection) and this factory keeps nothing, so a new Scarlet is
    // built per call unless the binding is scoped elsewhere.
    return provideTelemedicineScarlet(module, clientProvider.get(), baseApplicationProvider.get(), wssProvider);
  }

  public static WebSocketModule_ProvideTelemedicineScarletFactory create(WebSocketModule module,
      Provider<OkHttpClient> clientProvider, Provider<BaseApplication> baseApplicationProvider,
      Provider<String> wssProvider) {
    return new WebSocketModule_ProvideTelemedicineScarletFactory(module, clientProvider, baseApplicationProvider, wssProvider);
  }

  public static Scarlet provideTelemedicineScarlet(WebSocketModule instance, OkHttpClient client,
      BaseApplication baseApplication, Provider<String> wss) {
    // If the module returns null, this throws NullPointerException here rather than letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemedicineScarlet(client, baseApplication, wss));
  }
}
