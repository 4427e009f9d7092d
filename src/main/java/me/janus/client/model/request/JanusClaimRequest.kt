package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

/**
 * Binds an existing session to a new socket after a reconnect.
 */
class JanusClaimRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.CLAIM,
)
