/*
 * Carries a link from a source medical center to a destination center, with the destination's type
 * and city IDs, read from JSON by Gson.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property is a nullable var that defaults to null, so absent keys produce null.
 */
data class RelatedCenters(
    @SerializedName("SourceMedicalCenterID")
    var SourceMedicalCenterID: Int? = null,
    @SerializedName("SourceMedicalCenterName")
    var SourceMedicalCenterName: String? = null,
    @SerializedName("DesMedicalCenterID")
    var DesMedicalCenterID: Int? = null,
    @SerializedName("DesMedicalCenterName")
    var DesMedicalCenterName: String? = null,
    @SerializedName("DesTypeID")
    var DesTypeID: Int? = null,
    @SerializedName("DesCityID")
    var DesCityID: Int? = null
): Serializable
