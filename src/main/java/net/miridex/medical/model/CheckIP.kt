/*
 * Gson model of an IP lookup reply, holding the country name, dialing code, ISO code and language.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
data class CheckIP(
    @SerializedName("CountryName")
    var countryName: String? = null,
    @SerializedName("CountryTell")
    var countryTell: Int? = null,
    @SerializedName("Iso")
    var Iso: String? = null,
    @SerializedName("Language")
    var Language: String? = null,

    ) : Serializable
