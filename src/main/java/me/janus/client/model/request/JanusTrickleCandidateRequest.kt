/*
 * Trickle message for one handle. JanusPlugin sends either a gathered candidate or the completed
 * marker through it.
 */
package me.janus.client.model.request

import com.squareup.moshi.Json
import me.janus.client.model.config.JanusCommandName

/**
 * One ICE candidate, or {"completed":true} once gathering is over.
 */
class JanusTrickleCandidateRequest(
    @Json(name = "transaction") val transaction: String,
    @Json(name = "session_id") val sessionId: Long?,
    @Json(name = "handle_id") val handleId: Long?,
    @Json(name = "candidate") val candidate: Candidate,
    @Json(name = "janus") val janus: JanusCommandName = JanusCommandName.TRICKLE,
) {
    /**
     * Every field is nullable with a null default, so one class holds both shapes. Moshi leaves
     * nulls out by default, so a completed marker writes only "completed". A real candidate fills
     * candidate, sdpMid and sdpMLineIndex.
     */
    class Candidate(
        @Json(name = "candidate") val candidate: String? = null,
        @Json(name = "sdpMid") val sdpMid: String? = null,
        @Json(name = "sdpMLineIndex") val sdpMLineIndex: Int? = null,
        @Json(name = "completed") val completed: Boolean? = null,
    )
}
