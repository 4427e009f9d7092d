/*
 * Gson maps the server keys Code, Resualt and Msg onto these fields, and any key the reply leaves
 * out stays null.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class AddCreditResponse(
        @SerializedName("Code") val code: Number? = null,
        @SerializedName("Resualt") val resualt: Boolean? = null,
        @SerializedName("Msg") var msg: String? = null
)
