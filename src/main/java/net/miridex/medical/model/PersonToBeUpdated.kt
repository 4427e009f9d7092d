package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null. The
 * SerializedName keys fix the wire names, so renaming a property leaves the JSON format unchanged.
 */
data class PersonToBeUpdated(

    @SerializedName("PersonId")
    var PersonId: Int? = null,

    @SerializedName("Firstname")
    var Firstname: String? = null,

    @SerializedName("Lastname")
    var Lastname: String? = null,

    @SerializedName("GenderId")
    var GenderId: Int? = null,

    @SerializedName("NationalCode")
    var NationalCode: String? = null,

    @SerializedName("Email")
    var Email: String? = null,

    @SerializedName("HomeCountryId")
    var HomeCountryId: Int? = null,

    @SerializedName("HomeStateId")
    var HomeStateId: Int? = null,

    @SerializedName("HomeCityId")
    var HomeCityId: Int? = null,

    @SerializedName("Nationality")
    var Nationality: Int? = null,

    @SerializedName("Birthdate")
    var Birthdate: String? = null,

    @SerializedName("Picture")
    var Picture:String? = null

):PaginateResponse(), Serializable
