/*
 * Carries a person's editable profile fields, each mapped by Gson to the capitalized JSON key in
 * its SerializedName annotation.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so an empty instance can be built and filled field by field;
 * data-class equality and copy cover only these properties.
 */
data class PersonToBeUpdated(

    @SerializedName("PersonId")
    var personId: Int? = null,

    @SerializedName("Firstname")
    var firstname: String? = null,

    @SerializedName("Lastname")
    var lastname: String? = null,

    @SerializedName("GenderId")
    var genderId: Int? = null,

    @SerializedName("NationalCode")
    var nationalCode: String? = null,

    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("HomeCountryId")
    var homeCountryId: Int? = null,

    @SerializedName("HomeStateId")
    var homeStateId: Int? = null,

    @SerializedName("HomeCityId")
    var homeCityId: Int? = null,

    @SerializedName("Nationality")
    var nationality: Int? = null,

    @SerializedName("Birthdate")
    var birthdate: String? = null,

    @SerializedName("Picture")
    var picture:String? = null

):PaginateResponse(), Serializable
