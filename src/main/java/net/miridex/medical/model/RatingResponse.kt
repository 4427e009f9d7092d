/*
 * Holds a received rating with its booking, patient, person and service details, and picks the
 * doctor's image id and drawable placeholder.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.miridex.medical.R

/**
 * Gson matches keys by exact case, so hasPicture and patientFullName must stay lowercase, unlike
 * the other keys.
 */
data class RatingResponse(@SerializedName("Subject")
                          var subject: String? = null,
                          @SerializedName("Description")
                          var description: String? = null,
                          @SerializedName("hasPicture")
                          var hasPicture: Boolean? = null,
                          @SerializedName("GenderId")
                          var genderId: Int? = null,
                          @SerializedName("BookingId")
                          var bookingId: Int? = null,
                          @SerializedName("patientFullName")
                          var patientFullName: String? = null,
                          @SerializedName("PersonId")
                          var personId: Int? = null,
                          @SerializedName("ServiceTitle")
                          var serviceTitle: String? = null) : Serializable {
    /**
     * Gives personId when hasPicture is true, otherwise genderId (null hasPicture counts as
     * false). A null chosen field gives 0, the male placeholder.
     */
    fun doctorProfileImage(): Int = (if (hasPicture == true) personId else genderId) ?: 0

    /**
     * Only genderId 1 selects the female avatar; any other value, null included, falls back to the
     * male one.
     */
    fun doctorProfilePlaceHolder(): Int =
        if (genderId == 1) R.drawable.avatar_femaledoctor_profile else R.drawable.avatar_maledoctor_profile

    /**
     * Replaces the generated data class text so it starts with Rating rather than the class name,
     * while listing the same eight fields.
     */
    override fun toString(): String {
        return "Rating(subject=$subject, description=$description, hasPicture=$hasPicture, genderId=$genderId, bookingId=$bookingId, patientFullName=$patientFullName, personId=$personId, serviceTitle=$serviceTitle)"
    }

}
