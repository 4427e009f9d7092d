package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "videoPlatform" object of a call request: which video service hosts the room, and where.
 */
class Platform(
    @SerializedName("type") val type: PlatformType,
    @SerializedName("host") val host: String,
    @SerializedName("roomName") val roomName: String
) : Serializable
