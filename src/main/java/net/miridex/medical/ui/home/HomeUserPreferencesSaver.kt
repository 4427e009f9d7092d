/*
 * Writes the signed-in user's name, picture flag and gender id to the activity's data store.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Person

class HomeUserPreferencesSaver(private val activity: HomeActivity) {
    /**
     * The cast fails unless user is a Person. Writes happen in order, so a null later field throws
     * after the earlier values are saved.
     */
    suspend fun save() {
        activity.apply {
            dataStore.save(PreferenceKeys.USER_NAME, (user as Person).fullName)
            dataStore.save(PreferenceKeys.USER_HAS_PICTURE, (user as Person).userHasPicture!!)
            dataStore.save(PreferenceKeys.GENDER_ID, (user as Person).genderId!!)
        }
    }
}
