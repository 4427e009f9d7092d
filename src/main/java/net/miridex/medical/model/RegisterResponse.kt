package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * JSON keys map one-to-one except PriceUnconfirmed, read from "PriceUnconfirm". Every field
 * defaults to null, so absent keys stay null.
 */
data class RegisterResponse(
    @SerializedName("Code")
    val Code: Number? = null,
    @SerializedName("PriceUnconfirm")
    val PriceUnconfirmed: Number? = null,
    @SerializedName("PaymentUrl")
    val PaymentUrl: String? = null,
    @SerializedName("ShiftDateShamsi")
    val ShiftDateShamsi: String? = null,
    @SerializedName("DoctorName")
    val DoctorName: String? = null,
    @SerializedName("ServiceTitle")
    val ServiceTitle: String? = null,
    @SerializedName("Resualt")
    val Resualt: Boolean? = null,
    @SerializedName("Msg")
    var Msg: String? = null
) : Serializable
