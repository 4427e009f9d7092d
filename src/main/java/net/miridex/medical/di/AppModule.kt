/*
 * Hilt module installed in the singleton component that supplies the analytics tracker and the
 * cached credit store. Both are marked @Singleton, so each is built once per application and the
 * same object goes to every class that injects it.
 */
package net.miridex.medical.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import net.miridex.medical.data.datastore.CacheDataStore
import net.miridex.medical.data.datastore.DataStore

import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Built from the Matomo instance of the application context, so every screen that injects a
     * Tracker reports through this one object.
     */
    @Singleton
    @Provides
    fun provideAnalyticsTracker(@ApplicationContext context: Context): Tracker =
        TrackerBuilder.createDefault("https://analytics.example/matomo.php", 1)
            .build(Matomo.getInstance(context))

    /**
     * Singleton, so every screen shares one cached credit value.
     */
    @Singleton
    @Provides
    fun provideScoreCacheDataStore(): DataStore<Int> = CacheDataStore()
}
