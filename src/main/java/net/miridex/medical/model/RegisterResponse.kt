/*
 * Gson fills this reply from the JSON keys named in each @SerializedName, and Serializable lets
 * the whole object be passed on as one value.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null;
 * only msg is a var and can change after parsing.
 */
data class RegisterResponse(
    @SerializedName("Code")
    val code: Number? = null,
    @SerializedName("PriceUnconfirm")
    val PriceUnconfirmed: Number? = null,
    @SerializedName("PaymentUrl")
    val paymentUrl: String? = null,
    @SerializedName("ShiftDateShamsi")
    val ShiftDateShamsi: String? = null,
    @SerializedName("DoctorName")
    val DoctorName: String? = null,
    @SerializedName("ServiceTitle")
    val serviceTitle: String? = null,
    @SerializedName("Resualt")
    val resualt: Boolean? = null,
    @SerializedName("Msg")
    var msg: String? = null
) : Serializable
