/*
 * Asks for a new handle on plugin within sessionId. JanusPlugin uses it both for its own handle
 * and for extra subscriber handles, reading the handle from the reply's data.id.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName
import me.janus.client.plugin.JanusPluginName

class JanusAttachSessionRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "plugin") val plugin: JanusPluginName,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.ATTACH,
)
