/*
 * Typed view of the videoroom plugin's data payload, decoded by Moshi using the annotated JSON
 * keys. Every field is nullable because each reply fills only some of them. The is-flags below
 * depend only on whether a field is present, not on its value.
 */
package me.janus.client.plugin.videoroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import me.janus.client.model.config.JanusPluginDataEvent

@JsonClass(generateAdapter = true)
class JanusVideoRoomPluginData(
    @Json(name = "videoroom") val type: JanusPluginDataEvent?,
    @Json(name = "room") val roomId: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "display") val display: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "private_id") val privateId: Long?,
    @Json(name = "publishers") val publishers: Array<Publisher>?,
    @Json(name = "configured") val configured: String?,
    // A participant's id, or "ok" when the reply concerns this client's own handle (or a kick).
    @Json(name = "leaving") val leaving: Any?,
    @Json(name = "unpublished") val publisherId: Any?,
    ) {

    val isConfigured: Boolean
        get() = configured != null

    val isPublished: Boolean
        get() = publishers != null

    val isLeaving: Boolean
        get() = leaving != null

    val isUnpublished: Boolean
        get() = publisherId != null
}
