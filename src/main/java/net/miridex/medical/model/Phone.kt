/*
 * Models one phone entry of a medical center for Gson, each property bound to the JSON key in its
 * annotation.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Not a data class, so equality is by reference; links starts as an empty list while every other
 * property starts null.
 */
class Phone (

    @SerializedName("MedicalCenterPhonesId")
    var MedicalCenterPhonesId: Int? = null,

    @SerializedName("MedicalCenterId")
    var medicalCenterId: Int? = null,

    @SerializedName("Phone")
    var Phone: String? = null,

    @SerializedName("ResponseHours")
    var ResponseHours: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("StateTel")
    var StateTel: Int? = null,

    @SerializedName("StateId")
    var stateId: Int? = null,

    @SerializedName("RegistrationPersonId")
    var RegistrationPersonId: Int? = null,

    @SerializedName("Deleted")
    var Deleted: Int? = null,

    @SerializedName("links")
    var links: ArrayList<Link> = arrayListOf()
)
