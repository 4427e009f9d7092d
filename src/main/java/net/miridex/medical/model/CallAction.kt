/*
 * Sealed base for call signalling messages, which Gson serializes under the keys type, roomID,
 * sender and uuid. Each subclass fixes the type.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class CallAction(
    @SerializedName("type") val type: CallType,
    @SerializedName("roomID") val roomId: String,
    @SerializedName("sender") val sender: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
) : Serializable {
    override fun toString(): String {
        // Quotes only roomId; sender and uuid print as null when absent.
        return "CallAction(type=$type, roomID='$roomId', sender=$sender, uuid=$uuid)"
    }
}
