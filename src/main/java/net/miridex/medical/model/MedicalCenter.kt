package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. Keys
 * absent from the JSON then keep these defaults: null for scalars, empty lists. Java serialization
 * writes the nested list elements too, so ExpertiseList and RelatedCenters must also be
 * Serializable or writing fails.
 */
data class MedicalCenter(
    @SerializedName("MedicalCenterID") var MedicalCenterID: Int? = null,
    @SerializedName("MedicalCenterName") var MedicalCenterName: String? = null,
    @SerializedName("MedicalCenterNameEn") var MedicalCenterNameEn: String? = null,
    @SerializedName("MedicalCenterNameAr") var MedicalCenterNameAr: String? = null,
    @SerializedName("MedicalCenterTypeID") var MedicalCenterTypeID: Int? = null,
    @SerializedName("OwnershipID") var OwnershipID: Int? = null,
    @SerializedName("OwnershipName") var OwnershipName: String? = null,
    @SerializedName("Description") var Description: String? = null,
    @SerializedName("CityID") var CityID: Int? = null,
    @SerializedName("CityName") var CityName: String? = null,
    @SerializedName("CityNameEn") var CityNameEn: String? = null,
    @SerializedName("CityNameAr") var CityNameAr: String? = null,
    @SerializedName("HasPicture") var HasPicture: String? = null,
    @SerializedName("BookingCount") var BookingCount: Int? = null,
    @SerializedName("RatingCount") var RatingCount: Int? = null,
    @SerializedName("RatingValue") var RatingValue: Double? = null,
    @SerializedName("RatingOrder") var RatingOrder: Int? = null,
    @SerializedName("HasInPersonService") var HasInPersonService: Int? = null,
    @SerializedName("HasOnlineService") var HasOnlineService: Int? = null,
    @SerializedName("Phone") var Phone: String? = null,
    @SerializedName("LongitudeLocation") var LongitudeLocation: Double? = null,
    @SerializedName("LatitudeLocation") var LatitudeLocation: Double? = null,
    @SerializedName("Address") var Address: String? = null,
    @SerializedName("ExpertiseList") var ExpertiseList: ArrayList<ExpertiseList> = arrayListOf(),
    @SerializedName("RelatedCenters") var RelatedCenters: ArrayList<RelatedCenters> = arrayListOf()
) : Serializable
