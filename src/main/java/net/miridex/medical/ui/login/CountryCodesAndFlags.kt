/*
 * Describes one country entry deserialized by Gson, mapping capitalized JSON keys to code, name,
 * icon source and numeric identifier.
 */
package net.miridex.medical.ui.login

import com.google.gson.annotations.SerializedName

data class CountryCodesAndFlags(@SerializedName("Code") val code: String,
                                @SerializedName("Name") val name: String,
                                @SerializedName("IconSource") val iconSource: String,
                                @SerializedName("CountryID") val countryID: Int)
