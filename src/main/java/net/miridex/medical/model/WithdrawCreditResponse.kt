package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawCreditResponse(
        @SerializedName("Code") val Code: Number? = null,
        @SerializedName("Resualt") val Resualt: Boolean? = null,
        @SerializedName("Msg") var Msg: String? = null
) : Serializable
