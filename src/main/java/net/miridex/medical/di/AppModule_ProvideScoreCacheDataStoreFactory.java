/*
 * Dagger factory for a DataStore<Integer> that needs no inputs, so one shared factory object
 * serves every caller; each get() asks AppModule.INSTANCE again and rejects a null.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.miridex.medical.data.datastore.DataStore;

public final class AppModule_ProvideScoreCacheDataStoreFactory implements Factory<DataStore<Integer>> {
  @Override
  public DataStore<Integer> get() {
    return provideScoreCacheDataStore();
  }

  public static AppModule_ProvideScoreCacheDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataStore<Integer> provideScoreCacheDataStore() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScoreCacheDataStore());
  }

  /**
   * This holder class is initialised only when create() first touches it, so the single factory
   * object is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideScoreCacheDataStoreFactory INSTANCE = new AppModule_ProvideScoreCacheDataStoreFactory();
  }
}
