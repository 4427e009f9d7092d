/*
 * Hilt module in the singleton component that provides the authentication data store and the
 * person id read from it.
 */
package net.miridex.medical.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.runBlocking

import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys

@Module
@InstallIn(SingletonComponent::class)
object AuthorizeModule {
    @Provides
    fun provideDataStore(@ApplicationContext context: Context): AuthenticationDataStore =
        AuthenticationDataStore(context.applicationContext)

    /**
     * Unscoped, so each injection of this Int reads the store again.
     */
    @Provides
    fun providePersonId(dataStore: AuthenticationDataStore): Int {
        // runBlocking holds the injecting thread until the read finishes, and a missing id throws
        // NullPointerException through !!.
        return runBlocking {
            dataStore.get(PreferenceKeys.PERSON_ID)!!
        }
    }
}
