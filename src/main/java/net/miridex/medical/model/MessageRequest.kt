/*
 * Message request body for Gson: each field is mutable, defaults to null and maps to the JSON key
 * in its SerializedName, so callers set only the fields an operation uses.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageRequest(
    @SerializedName("operation") var operation: String? = null,
    @SerializedName("bookingID") var bookingID: String? = null,
    @SerializedName("postID") var postID: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("parentID") var parentID: String? = null,
    @SerializedName("is_pinned") var isPinned: Boolean? = null,
    @SerializedName("limit") var limit: Int? = null,
) : Serializable{

}
