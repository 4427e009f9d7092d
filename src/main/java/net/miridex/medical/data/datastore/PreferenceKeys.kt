/*
 * Typed preference keys: the string given to each is the name stored in the preferences, so
 * renaming one loses previously saved values. Each key's type (string, int or boolean) fixes the
 * value type that save and get accept.
 */
package net.miridex.medical.data.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    val PHONE = stringPreferencesKey("phone_number")
    val TOKEN = stringPreferencesKey("GUID")
    val PERSON_ID = intPreferencesKey("person_id")
    val SIP_TOKEN = stringPreferencesKey("sip_token")
    val SIP_DOMAIN = stringPreferencesKey("sip_domain")
    val SIP_PORT = intPreferencesKey("sip_port")
    val SIP_PROTOCOL = stringPreferencesKey("sip_protocol")
    val USER_NAME = stringPreferencesKey("user_name")
    val USER_HAS_PICTURE = booleanPreferencesKey("user_has_picture")
    val GENDER_ID = intPreferencesKey("gender_id")
}
