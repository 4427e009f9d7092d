/*
 * Holds one booking's rating and comment; each method parses RatingDescription as JSON to read the
 * text or the suggest code and maps that code to a message type or a color resource.
 */
package net.miridex.medical.model

import java.io.Serializable

import net.miridex.medical.R

import org.json.JSONObject

data class Comment(
    val BookingID: Int,
    val PersonID: Int,
    val Fname: String, val Lname: String,
    val ShiftDate: String, val ShiftPersianDate: String,
    val DoctorFullName: String, val ServiceTitle: String,
    val Rating: Int, val RatingDescription: String,
    val RateConfirm: Int,
    val links: ArrayList<Link> = ArrayList()
) : Serializable {

    // RatingDescription holds a JSON object with "text" and "suggest" fields
    fun getCommentString(): String {
        // Parsing happens again on every call, and a malformed description or a missing "text" key
        // throws a JSONException.
        return JSONObject(RatingDescription).getString("text")
    }

    val commentSuggestionState: MessageType? get() {
        // Unknown suggest codes give null here, while the two color methods below fall back to
        // stroke_very_lighten.
        return when (JSONObject(RatingDescription).getString("suggest")) {
            "ns" -> MessageType.COMMENT_NOT_SURE
            "y" -> MessageType.COMMENT_RECOMMEND
            "n" -> MessageType.COMMENT_N_RECOMMEND
            else -> null
        }
    }

    fun getCommentSuggestionStateTextColor(): Int {
        return when (JSONObject(RatingDescription).getString("suggest")) {
            "ns" -> R.color.darker_stroke
            "y" -> R.color.teal_500
            "n" -> R.color.red
            else -> R.color.stroke_very_lighten
        }
    }

    /**
     * Uses the same codes as the text color but maps them to tinted backgrounds; both methods
     * share the same fallback color.
     */
    fun getCommentSuggestionStateBackgroundColor(): Int {
        return when (JSONObject(RatingDescription).getString("suggest")) {
            "ns" -> R.color.stroke_lighten
            "y" -> R.color.teal_500_tint
            "n" -> R.color.red_tint
            else -> R.color.stroke_very_lighten
        }
    }

}
