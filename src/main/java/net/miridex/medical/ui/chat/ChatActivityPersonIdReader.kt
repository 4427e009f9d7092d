/*
 * Reads the stored person id from the activity's data store, suspending until it returns; the
 * result may be null.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.data.datastore.PreferenceKeys

class ChatActivityPersonIdReader(
    private val activity: ChatActivity,
) {
    suspend fun read(): Int? {
        return activity.dataStore.get(PreferenceKeys.PERSON_ID)
    }
}
