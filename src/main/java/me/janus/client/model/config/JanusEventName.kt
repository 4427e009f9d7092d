/*
 * Moshi maps each incoming string to one constant. The base JanusPlugin.onEvent acts only on
 * SUCCESS and ERROR, which settle pending transactions; other kinds reach onEvent overrides.
 */
package me.janus.client.model.config

import com.squareup.moshi.Json

/**
 * The "janus" value of a message from the gateway.
 */
enum class JanusEventName {
    @Json(name = "success") SUCCESS,
    @Json(name = "error") ERROR,
    @Json(name = "ack") ACK,
    @Json(name = "event") EVENT,
    @Json(name = "detached") DETACHED,
    @Json(name = "webrtcup") WEBRTCUP,
    @Json(name = "media") MEDIA,
    @Json(name = "hangup") HANGUP,
    @Json(name = "slowlink") SLOWLINK,
    @Json(name = "trickle") TRICKLE,
    @Json(name = "timeout") TIMEOUT,
}
