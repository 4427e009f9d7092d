/*
 * Serializable call request carrying the caller's name, status, gender, ids, an integer room id, a
 * CallType and a Platform. Several Gson keys differ from the property names, such as callerID,
 * rid, roomID, type and videoPlatform.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CallRequest(
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("gender") val gender: Int,
    @SerializedName("callerID") val callerId: Int,
    @SerializedName("rid") val rId: String,
    @SerializedName("roomID") val roomId: Int,
    @SerializedName("type") val requestType: CallType,
    @SerializedName("videoPlatform") val platform: Platform,
    @SerializedName("uuid") val uuid: String? = null,
) : Serializable {
    override fun toString(): String {
        // Uses the Kotlin property names, not the JSON keys, and quotes only the string fields
        // name, status and rId.
        return "CallRequest(name='$name', status='$status', gender=$gender, callerId=$callerId, rId='$rId', roomId=$roomId, requestType=$requestType, platform=$platform, uuid=$uuid)"
    }
}
