/*
 * Holds one prescription record whose fields are filled from JSON by Gson under the keys named in
 * each SerializedName annotation, and is Serializable so the whole record can be written out and
 * restored in one piece. fromWhom reads two of the ids to choose a MessageType.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; links starts as an empty list when the object is built in Kotlin.
 */
data class Prescription(

    @SerializedName("Id")
    var id: Long? = null,
    @SerializedName("PatientFirstname")
    var PatientFirstname: String? = null,
    @SerializedName("PatientLastname")
    var PatientLastname: String? = null,
    @SerializedName("DoctorName")
    var DoctorName: String? = null,
    @SerializedName("TypeID")
    var typeID: Int? = null,
    @SerializedName("TypeName")
    var TypeName: String? = null,
    @SerializedName("ExpertiseId")
    var ExpertiseId: Int? = null,
    @SerializedName("ExpertiseGroupName")
    var ExpertiseGroupName: String? = null,
    @SerializedName("PrescribeDate")
    var PrescribeDate: String? = null,
    @SerializedName("Cost")
    var Cost: Long? = null,
    @SerializedName("PersonId")
    var personId: Int? = null,
    @SerializedName("RegistrerPersonId")
    var RegistrerPersonId: Int? = null,
    @SerializedName("EditorPersonId")
    var EditorPersonId: Int? = null,
    @SerializedName("LastEdit")
    var LastEdit: String? = null,
    @SerializedName("InputTypeId")
    var InputTypeId: Int? = null,
    @SerializedName("Deleted")
    var Deleted: Int? = null,
    @SerializedName("PersianDate")
    var PersianDate: String? = null,
    @SerializedName("PrescriptionFileHeight")
    var PrescriptionFileHeight: Int? = null,
    @SerializedName("PrescriptionFileWidth")
    var PrescriptionFileWidth: Int? = null,
    @SerializedName("PrescriptionFile")
    var PrescriptionFile: String? = null,
    @SerializedName("FileType")
    var fileType: Int? = null,
    @SerializedName("TrackingCode")
    var TrackingCode: String? = null,
    @SerializedName("SequenceNumber")
    var SequenceNumber: Int? = null,
    @SerializedName("NationalCode")
    var nationalCode: String? = null,
    @SerializedName("links")
    var links: ArrayList<Link> = ArrayList()

) : Serializable {

    // Compares the registering person's id with personId using Kotlin equality, which also treats
    // two nulls as equal.
    fun fromWhom(): MessageType {
        // For example, 15 and 15 give BY_PATIENT, 15 and 40 give BY_DOCTOR, null and null give
        // BY_PATIENT, and a single null gives BY_DOCTOR.
        return if (RegistrerPersonId == personId) MessageType.BY_PATIENT else MessageType.BY_DOCTOR
    }

}
