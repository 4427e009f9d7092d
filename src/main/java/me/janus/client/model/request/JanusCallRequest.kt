package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

/**
 * A plugin message that carries an SDP.
 */
class JanusCallRequest(
    @Json(name = "janus") val janus: JanusCommandName,
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "handle_id") val handleId: Long?,
    @Json(name = "jsep") val jsepRequest: JanusJsepRequest,
    @Json(name = "body") val bodyRequest: JanusBodyRequest,
)
