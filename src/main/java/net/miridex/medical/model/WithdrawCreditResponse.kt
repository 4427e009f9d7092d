/*
 * Gson-mapped reply to a credit withdrawal; every field is nullable, and only msg can be
 * reassigned.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawCreditResponse(
        @SerializedName("Code") val code: Number? = null,
        @SerializedName("Resualt") val resualt: Boolean? = null,
        @SerializedName("Msg") var msg: String? = null
) : Serializable
