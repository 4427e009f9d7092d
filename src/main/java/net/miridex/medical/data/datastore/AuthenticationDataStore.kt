/*
 * Keeps authentication values in a Preferences DataStore named "authentication", which the Context
 * delegate creates once per process. valueFlow turns the store into a stream of one key's value.
 * waitForKey suspends on that stream until a real value appears. save writes one key inside an
 * edit transaction, and get reads the current value once.
 */
package net.miridex.medical.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

private val Context.authenticationPreferencesDataStore by preferencesDataStore("authentication")

class AuthenticationDataStore(private val context: Context) {

    // Emits "empty" first and whenever the key has no value.
    fun <T> valueFlow(key:Preferences.Key<T>): Flow<Any> =
        context.authenticationPreferencesDataStore.data
            .catch { e ->
                if (e is IllegalStateException) {
                    // An IllegalStateException while reading is swapped for empty preferences, so
                    // the flow maps it to "empty" instead of failing; any other error is rethrown.
                    emit(emptyPreferences())
                } else throw e
            }
            .map { pref ->
                pref[key] ?: "empty"
            }
            .onStart {
                emit("empty")
            }


    // Skips the leading "empty" and any unset emissions, then returns the first stored value; it
    // suspends indefinitely if the key is never saved.
    suspend fun <T>waitForKey(key: Preferences.Key<T>): Any =
        valueFlow(key).first { it != "empty" }



    suspend fun <T>save(key:Preferences.Key<T>, value:T) {
        context.authenticationPreferencesDataStore.edit { pref->
            pref[key] = value
        }
    }

    // Takes only the first emission, so it yields null when the key is unset.
    suspend fun <T>get(key: Preferences.Key<T>) =
        context.authenticationPreferencesDataStore.data
            .map { pref -> pref[key] }.firstOrNull()

}
