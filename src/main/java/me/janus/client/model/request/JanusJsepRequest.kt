/*
 * SDP type and text, written as a message's "jsep" object.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json

class JanusJsepRequest(
    @Json(name = "type") val type: String,
    @Json(name = "sdp") val sdp: String,
)
