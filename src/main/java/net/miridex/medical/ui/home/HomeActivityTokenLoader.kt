package net.miridex.medical.ui.home

import net.miridex.medical.data.datastore.PreferenceKeys

/**
 * The token is read from the activity's data store on every call; nothing is cached here.
 */
internal class HomeActivityTokenLoader(private val activity: HomeActivity) {

    // Reads the stored auth token; a missing token is treated as an error.
    suspend fun load(): String = activity.dataStore.get(PreferenceKeys.TOKEN)!!
}
