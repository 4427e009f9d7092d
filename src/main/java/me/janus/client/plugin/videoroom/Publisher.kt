/*
 * One entry of the videoroom publishers list, decoded by Moshi with the annotated keys; any field
 * may be absent and so is nullable.
 */
package me.janus.client.plugin.videoroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Publisher(
    @Json(name = "id") val id: Long?,
    @Json(name = "display") val displayName: String?,
    @Json(name = "audio_codec") val audioCodec: String?,
    @Json(name = "video_codec") val videoCodec: String?,
    @Json(name = "talking") val talking: Boolean?,
)
