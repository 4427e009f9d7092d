/*
 * Gson model for a booking cancellation reply, mapping the keys Code, Resualt and Msg.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class CancelBooking(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Resualt")
    val result: Boolean,
    @SerializedName("Msg")
    val msg: String,

    )
