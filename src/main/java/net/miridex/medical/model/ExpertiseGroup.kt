/*
 * Holds one expertise group parsed by Gson, with names in several languages, booking and search
 * flags, and total, male and female counts.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpertiseGroup(
        @SerializedName("ExpertiseGroupId") val expertiseGroupId: Int? = null,
        @SerializedName("ExpertiseGroupNameEn") val expertiseGroupNameEn: String? = null,
        @SerializedName("ExpertiseGroupNameFa") val expertiseGroupNameFa: String? = null,
        @SerializedName("ExpertiseGroupNameAr") val expertiseGroupNameAr: String? = null,
        val ExpertiseGroupDescription: String? = null,
        val HasBooking: Int? = null,
        val HasSearch: Int? = null,
        val HasChild: Boolean? = null,
        val Count: Int? = null,
        val MaleCount: Int? = null,
        val FemaleCount: Int? = null,
        val ExpertiseGroupBookingCount: Int? = null
) : Serializable{
    /**
     * Builds the group's SVG image address from expertiseGroupId; a null ID puts the text null
     * into the path.
     */
    fun setGroupImage() = "https://health-portal.example/public/pictures/expertises/${expertiseGroupId}.svg"
}
