/*
 * Supplies Moshi from the module with no other inputs. The component calls the static method
 * directly each time a client or plugin needs it.
 */
package me.janus.client.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JanusModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final JanusModule module;

  public JanusModule_ProvideMoshiFactory(JanusModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static JanusModule_ProvideMoshiFactory create(JanusModule module) {
    return new JanusModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(JanusModule instance) {
    // The module is called on every request. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
