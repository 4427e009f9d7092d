/*
 * Describes a state record read from JSON, with its names in other languages, coordinates, people
 * counts and links. Through Simple it offers its name as a generic title.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * stateName is the only argument without a default. The others start as null, and links starts as
 * an empty list.
 */
class State(
        @SerializedName("StateId")
        var stateId: Int? = null,
        @SerializedName("StateName")
        var stateName: String,
        @SerializedName("CountryId")
        var countryId: Int? = null,
        @SerializedName("StateTel")
        var StateTel: Int? = null,
        @SerializedName("HasBooking")
        var HasBooking: Int? = null,
        @SerializedName("HasSearch")
        var HasSearch: Int? = null,
        @SerializedName("StateNameAr")
        var StateNameAr: String? = null,
        @SerializedName("StateNameEn")
        var StateNameEn: String? = null,

        @SerializedName("Latitude")
        var Latitude: Float? = null,
        @SerializedName("Longitude")
        var Longitude: Float? = null,
        @SerializedName("Count")
        var Count: Int? = null,
        @SerializedName("MaleCount")
        var MaleCount: Int? = null,
        @SerializedName("FemaleCount")
        var FemaleCount: Int? = null,
        @SerializedName("links")
        var links: ArrayList<Link> = ArrayList()
) : Simple<String> {
    /**
     * This always returns stateName, never StateNameEn or StateNameAr. Callers that need another
     * language must read those fields directly.
     */
    override val title: String
        get() = stateName
}
