package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

/**
 * The video call plugin's "accept" message with the local answer.
 */
class JanusAnswerRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "handle_id") val handleId: Long?,
    @Json(name = "body") val body: Map<String, String>,
    @Json(name = "jsep") val jsepRequest: JanusJsepRequest,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.MESSAGE,
)
