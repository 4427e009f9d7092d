/*
 * Reads the stored phone number from the activity's data store; throws if none is saved.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.data.datastore.PreferenceKeys

class PhoneLoader(private val activity: HomeActivity) {
    suspend fun load(): String =
        activity.dataStore.get(PreferenceKeys.PHONE)!!
}
