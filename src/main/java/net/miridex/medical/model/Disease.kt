/*
 * Holds one disease record as read from JSON by Gson, with each property bound to its JSON key
 * through SerializedName, and is Serializable so a whole record can be handed on as one object.
 * The one method decides who entered the record by comparing two person ids.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
data class Disease(
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("ExpertiseId") var ExpertiseId: Int? = null,
    @SerializedName("ExpertiseGroupName") var ExpertiseGroupName: String? = null,
    @SerializedName("Disease") var Disease: String? = null,
    @SerializedName("CatchDate") var CatchDate: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("Doctor") var Doctor: String? = null,
    @SerializedName("RegistrerPersonId") var RegistrerPersonId: Int? = null,
    @SerializedName("EditorPersonId") var EditorPersonId: Int? = null,
    @SerializedName("LastEdit") var LastEdit: String? = null,
    @SerializedName("InputTypeId") var InputTypeId: Int? = null,
    @SerializedName("Deleted") var Deleted: Int? = null,
    @SerializedName("PersonId") var personId: Int? = null,
    @SerializedName("DoctorId") var doctorId: Int? = null,
    @SerializedName("PersianCatchDate") var PersianCatchDate: String? = null,
    @SerializedName("MedicalSystemNo") var MedicalSystemNo: Int? = null,
    @SerializedName("BookingId") var bookingId: Int? = null,
    @SerializedName("DoctorDescription") var DoctorDescription: String? = null,
    @SerializedName("HasFile") var hasFile: Int? = null,
    @SerializedName("DiseaseRecordFile") var DiseaseRecordFile: String? = null,
    @SerializedName("FileVisibility") var fileVisibility: Int? = null,
    @SerializedName("DiseaseRecordFileWidth") var DiseaseRecordFileWidth: Int? = null,
    @SerializedName("DiseaseRecordFileHeight") var DiseaseRecordFileHeight: Int? = null,
    @SerializedName("NationalCode") var nationalCode: String? = null,
    @SerializedName("links") var links: ArrayList<String> = arrayListOf(),
) : Serializable {
    fun registerer(): MessageType {
        // Equality on the nullable Ints compares values, so ids 12 and 12 give BY_PATIENT, and two
        // nulls also count as equal.
        return if (this.RegistrerPersonId == this.personId) {
            MessageType.BY_PATIENT
        } else {
            // Reached for any mismatch, such as 12 against 40, or one id null.
            MessageType.BY_DOCTOR
        }
    }
}
