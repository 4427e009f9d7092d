/*
 * Holds string constants shared across the app: short key-like names, external web links, a
 * support phone number, package-qualified action names and a base URL for requests. Because each
 * is a const val in an object, its value is copied into every use site when that code is compiled,
 * so callers must be recompiled after a value changes. The constants hold only plain strings, with
 * no logic or state.
 */
package net.miridex.medical.data

object Constants {
    const val CALL_INFO = "CALL_INFO"

    const val SHIFT = "shift"
    const val DESCRIPTION = "description"
    const val INSURANCE = "insurance"

    /**
     * STAR_COUNT, NEW_USER, FOR_ME and FROM_HOME hold spaces, so a lookup only matches this exact
     * text.
     */
    const val STAR_COUNT = "star count"
    const val BOOKING_ID = "bookingId"
    const val RATING = "rating"
    const val RATING_SOURCE = "rating_source"
    const val CREDIT = "credit"

    const val PHONE = "phone"
    const val COUNTRY_ID = "countryId"
    const val MEDICAL_CENTER_ID = "medicalCenterId"
    const val MEDICAL_CENTER_FINDER = "medicalCenterFinder"

    const val SUPPORT = "https://zil.ink/sample_clinic"
    const val INSTAGRAM = "https://www.instagram.com/sample_clinic/"
    const val SUPPORT_PHONE = "09000000000"
    const val SCREENING_URL = "https://clinic-app.example/screening/screeningEwano"
    const val DISEASE_DIAGNOSIS_URL = "https://clinic-app.example/diseaseDiagnosis"

    const val DOCTOR = "doctor"
    const val SERVICE = "service"
    const val PERSON = "person"
    const val TIME = "time"
    const val PRESCRIPTION = "prescription"
    const val SEARCH_TERM = "searchTerm"
    const val FILTER = "filters"

    const val FROM_HOME = "From Home"

    const val TITLE = "title"
    const val ON_OK = "on ok listener"

    const val RESULT = "result"
    const val IP = "IP"
    const val TARGET_LOCALE = "target_locale"
    const val CHANGE_LOCALE = "change_locale"

    const val DESTINATION_PATH = "destinationPath"
    const val COMMENTS_LIST = "comments_list"

    const val NEW_USER = "is new user"
    /**
     * The value of FOR_ME does not repeat its name, so refer to the constant rather than retyping
     * the text.
     */
    const val FOR_ME = "from who"

    const val DATA = "data"

    /**
     * Each action name starts with the package name, which keeps it apart from broadcast actions
     * used by other apps.
     */
    const val AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER =
        "net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER"

    const val AUDIO_PLAYBACK_BROADCAST_USER_ACTION =
        "net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION"

    const val AUDIO_PLAYBACK_BROADCAST_USER_ACTION_EXTRAS =
        "net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION_EXTRAS"

    const val FULLSCREEN_ACTION_BROADCAST = "net.miridex.medical.FULLSCREEN_ACTION_BROADCAST"

    const val NOTIFICATION_USER_ACTION =
        "net.miridex.medical.NOTIFICATION_USER_ACTION"

    const val NOTIFICATION_ACTION_BROADCAST =
        "net.miridex.medical.NOTIFICATION_ACTION_BROADCAST"

    /**
     * The trailing slash lets relative paths be added directly after this base.
     */
    const val BASE_URL = "https://clinic-app.example/"
}
