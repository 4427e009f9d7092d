package me.janus.client.model.request

import com.squareup.moshi.Json

/**
 * The "body" of a plugin message. Null keys are left out of the JSON.
 */
class JanusBodyRequest(
    @Json(name = "request") val request: Request? = null,
    @Json(name = "room") val roomId: Int? = null,
    @Json(name = "ptype") val ptype: String? = null,
    @Json(name = "feed") val feedId: Long? = null,
    @Json(name = "audio") val audio: Boolean? = null,
    @Json(name = "video") val video: Boolean? = null,
) {
    enum class Request {
        @Json(name = "join") JOIN_ROOM,
        @Json(name = "publish") PUBLISH,
        @Json(name = "start") START,
    }
}
