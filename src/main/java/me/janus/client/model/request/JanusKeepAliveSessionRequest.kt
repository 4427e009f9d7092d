/*
 * Keepalive for one session. JanusPlugin sends one every 25 seconds once the session is ready.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

class JanusKeepAliveSessionRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.KEEPALIVE,
)
