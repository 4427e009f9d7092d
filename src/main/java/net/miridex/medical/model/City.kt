package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class City(@SerializedName("CityId") var CityId: Int? = null,
           @SerializedName("CityName") var CityName: String,
           @SerializedName("StateId") var StateId: Int? = null,
           @SerializedName("HasBooking") var HasBooking: Int? = null,
           @SerializedName("HasSearch") var HasSearch: Int? = null,
           @SerializedName("CityNameAr") var CityNameAr: String? = null,
           @SerializedName("CityNameEn") var CityNameEn: String? = null,
           @SerializedName("Latitude") var Latitude: Double? = null,
           @SerializedName("Longitude") var Longitude: Double? = null,
           @SerializedName("Center") var Center: Int? = null,
           @SerializedName("HospitalCount") var HospitalCount: Int? = null,
           @SerializedName("ClinicCount") var ClinicCount: Int? = null,
           @SerializedName("PrivateClinicCount") var PrivateClinicCount: Int? = null,
           @SerializedName("links") var links: ArrayList<Link> = ArrayList()) : Simple<String> {

    /**
     * The title is always CityName, never the CityNameAr or CityNameEn variants.
     */
    override fun getTitle(): String {

        return this.CityName
    }

}
