/*
 * Holds one city as read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation, and exposes its name through the Simple title.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class City(@SerializedName("CityId") var cityId: Int? = null,
           @SerializedName("CityName") var cityName: String,
           @SerializedName("StateId") var stateId: Int? = null,
           @SerializedName("HasBooking") var HasBooking: Int? = null,
           @SerializedName("HasSearch") var HasSearch: Int? = null,
           @SerializedName("CityNameAr") var cityNameAr: String? = null,
           @SerializedName("CityNameEn") var cityNameEn: String? = null,
           @SerializedName("Latitude") var Latitude: Double? = null,
           @SerializedName("Longitude") var Longitude: Double? = null,
           @SerializedName("Center") var Center: Int? = null,
           @SerializedName("HospitalCount") var HospitalCount: Int? = null,
           @SerializedName("ClinicCount") var ClinicCount: Int? = null,
           @SerializedName("PrivateClinicCount") var PrivateClinicCount: Int? = null,
           @SerializedName("links") var links: ArrayList<Link> = ArrayList()) : Simple<String> {

    /**
     * The title comes from cityName, which is non-null, so it never falls back to cityNameAr or
     * cityNameEn even when those are set.
     */
    override val title: String get() {

        return this.cityName
    }

}
