/*
 * Reads the stored phone number from the activity's data store, suspending until it returns; the
 * result may be null.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.data.datastore.PreferenceKeys

class ChatActivityMobileReader(private val activity: ChatActivity) {
    suspend fun read(): String? {
        return activity.dataStore.get(PreferenceKeys.PHONE)
    }
}
