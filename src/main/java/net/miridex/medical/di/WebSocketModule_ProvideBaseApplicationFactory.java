/*
 * Dagger factory that obtains BaseApplication from a Context through a WebSocketModule instance.
 * The AppModule and ChatSocketModule factories call a static INSTANCE; this one instead keeps the
 * module object it was built with and calls the provider method on that object.
 */
package net.miridex.medical.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketModule_ProvideBaseApplicationFactory implements Factory<BaseApplication> {
  /**
   * Supplied by the component at construction; it must be non-null, because provideBaseApplication
   * calls a method on it.
   */
  private final WebSocketModule module;

  private final Provider<Context> contextProvider;

  public WebSocketModule_ProvideBaseApplicationFactory(WebSocketModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseApplication get() {
    return provideBaseApplication(module, contextProvider.get());
  }

  public static WebSocketModule_ProvideBaseApplicationFactory create(WebSocketModule module,
      Provider<Context> contextProvider) {
    return new WebSocketModule_ProvideBaseApplicationFactory(module, contextProvider);
  }

  public static BaseApplication provideBaseApplication(WebSocketModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApplication(context));
  }
}
