/*
 * Kinds of video room event. Each @Json name fixes the exact string, including the hyphenated
 * "stopped-talking" and underscored "slow_link".
 */
package me.janus.client.model.config

import com.squareup.moshi.Json

/**
 * The "videoroom" value of a video room event.
 */
enum class JanusPluginDataEvent {
    @Json(name = "event") EVENT,
    @Json(name = "joined") JOINED,
    @Json(name = "attached") ATTACHED,
    @Json(name = "slow_link") SLOW_LINK,
    @Json(name = "destroyed") DESTROYED,
    @Json(name = "talking") TALKING,
    @Json(name = "stopped-talking") STOPPED_TALKING,
    @Json(name = "updated") UPDATED,
}
