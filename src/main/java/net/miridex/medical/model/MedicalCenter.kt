/*
 * Holds one medical center record parsed from JSON by Gson. It carries localized names and cities,
 * ratings, service flags, location and nested expertise and related-center lists.
 * MedicalCenterFilter reads its ID and name.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property maps to the JSON key in its SerializedName, so property case can differ from the
 * key. Every parameter has a default, so Kotlin emits a no-argument constructor, which Gson uses.
 * Absent keys therefore stay null, or empty for the lists. Serializing an instance also serializes
 * both lists, so their element types must be Serializable.
 */
data class MedicalCenter(
    @SerializedName("MedicalCenterID") var medicalCenterID: Int? = null,
    @SerializedName("MedicalCenterName") var medicalCenterName: String? = null,
    @SerializedName("MedicalCenterNameEn") var medicalCenterNameEn: String? = null,
    @SerializedName("MedicalCenterNameAr") var medicalCenterNameAr: String? = null,
    @SerializedName("MedicalCenterTypeID") var MedicalCenterTypeID: Int? = null,
    @SerializedName("OwnershipID") var OwnershipID: Int? = null,
    @SerializedName("OwnershipName") var OwnershipName: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("CityID") var CityID: Int? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("CityNameEn") var cityNameEn: String? = null,
    @SerializedName("CityNameAr") var cityNameAr: String? = null,
    @SerializedName("HasPicture") var hasPicture: String? = null,
    @SerializedName("BookingCount") var BookingCount: Int? = null,
    @SerializedName("RatingCount") var RatingCount: Int? = null,
    @SerializedName("RatingValue") var RatingValue: Double? = null,
    @SerializedName("RatingOrder") var RatingOrder: Int? = null,
    @SerializedName("HasInPersonService") var HasInPersonService: Int? = null,
    @SerializedName("HasOnlineService") var HasOnlineService: Int? = null,
    @SerializedName("Phone") var Phone: String? = null,
    @SerializedName("LongitudeLocation") var longitudeLocation: Double? = null,
    @SerializedName("LatitudeLocation") var latitudeLocation: Double? = null,
    @SerializedName("Address") var Address: String? = null,
    @SerializedName("ExpertiseList") var ExpertiseList: ArrayList<ExpertiseList> = arrayListOf(),
    @SerializedName("RelatedCenters") var RelatedCenters: ArrayList<RelatedCenters> = arrayListOf()
) : Serializable
