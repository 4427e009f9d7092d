/*
 * A plugin message with a body but no SDP. The caller sets the janus kind, and the client sends it
 * for both joinRoom and subscribe.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

class JanusJoinRoomRequest(
    @Json(name = "janus") val janus: JanusCommandName,
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "handle_id") val handleId: Long?,
    @Json(name = "body") val bodyRequest: JanusBodyRequest,
)
