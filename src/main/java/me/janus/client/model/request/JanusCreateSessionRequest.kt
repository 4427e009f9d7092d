/*
 * Carries only a transaction id; the reply's data.id becomes the session id.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

class JanusCreateSessionRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.CREATE,
)
