package net.miridex.medical.ui.chat

import net.miridex.medical.data.datastore.PreferenceKeys

/**
 * Loads an auth token from the data store.
 */
suspend fun ChatActivity.loadToken(): String? {
    // This is a suspending read, so callers must call it from a coroutine.
    return dataStore.get(PreferenceKeys.TOKEN)
}
