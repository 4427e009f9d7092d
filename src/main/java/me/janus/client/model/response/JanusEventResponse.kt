/*
 * The decoded form of every incoming frame, plus a conversion of its jsep into a WebRTC
 * SessionDescription for the peer connection.
 */
package me.janus.client.model.response

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusEventName
import me.janus.client.plugin.JanusPluginName
import org.webrtc.SessionDescription

/**
 * Any message from the gateway. Each kind fills only some keys.
 */
class JanusEventResponse(
    @Json(name = "janus") val event: JanusEventName?,
    @Json(name = "transaction") val transactionId: String? = null,
    @Json(name = "session_id") val sessionId: Long? = null,
    @Json(name = "sender") val senderId: Long? = null,
    @Json(name = "data") val data: Data? = null,
    @Json(name = "error") val error: Error? = null,
    @Json(name = "plugindata") val pluginData: PluginData? = null,
    @Json(name = "jsep") val jsep: Jsep? = null,
) {
    /**
     * True when the message names a sender handle.
     */
    val hasSender: Boolean
        get() = senderId != null

    class Data(@Json(name = "id") val id: Long?)

    class Error(@Json(name = "code") val error: Int?, @Json(name = "reason") val reason: String?)

    /**
     * data is Any?, so the reflective adapter leaves the plugin payload as nested maps and lists.
     */
    class PluginData(@Json(name = "plugin") val plugin: JanusPluginName?, @Json(name = "data") val data: Any?)

    class Jsep(@Json(name = "type") val type: String?, @Json(name = "sdp") val sdp: String?)
}

/**
 * Returns null when jsep or its type is missing. A type string such as "offer" becomes Type.OFFER,
 * and a null sdp is passed through as is.
 */
fun JanusEventResponse.toSessionDescription(): SessionDescription? {
    val type = jsep?.type ?: return null
    return SessionDescription(SessionDescription.Type.fromCanonicalForm(type), jsep.sdp)
}
