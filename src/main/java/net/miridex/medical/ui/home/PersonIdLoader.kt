/*
 * Reads the stored person id from the activity's data store; throws if none is saved.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.data.datastore.PreferenceKeys

class PersonIdLoader(private val activity: HomeActivity) {
    suspend fun load(): Int =
        activity.dataStore.get(PreferenceKeys.PERSON_ID)!!
}
