/*
 * Models a person record that Gson maps from JSON using the keys in each @SerializedName, and that
 * can be passed around as Serializable. Constructor fields are nullable and default to null,
 * except the two lists, which default to empty. Body properties hold extra display text, convert
 * the phone number to and from text, and join the names.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Person(

    @SerializedName("PersonId")
    var personId: Int? = null,

    @SerializedName("Firstname")
    var firstname: String? = null,

    @SerializedName("Lastname")
    var lastname: String? = null,

    @SerializedName("FatherName")
    var fatherName: String? = null,

    @SerializedName("GenderId")
    var genderId: Int? = null,

    @SerializedName("Birthdate")
    var birthdate: String? = null,

    @SerializedName("EducationDegreesId")
    var EducationDegreesId: Int? = null,

    @SerializedName("NationalCode")
    var nationalCode: String? = null,

    @SerializedName("HomeCountryId")
    var homeCountryId: Int? = null,

    @SerializedName("HomeStateId")
    var homeStateId: Int? = null,

    @SerializedName("HomeCityId")
    var homeCityId: Int? = null,

    @SerializedName("WebsiteAddress")
    var WebsiteAddress: String? = null,

    @SerializedName("HomeZipCode")
    var HomeZipCode: Int? = null,

    @SerializedName("HomeAddress")
    var HomeAddress: String? = null,

    @SerializedName("MobileNumber")
    var mobileNumber: Long? = null,

    @SerializedName("PhoneNumber")
    var PhoneNumber: Long? = null,

    @SerializedName("BloodGroupId")
    var BloodGroupId: Int? = null,

    @SerializedName("BirthCertificationId")
    var BirthCertificationId: String? = null,

    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("ReferenceCode")
    var ReferenceCode: String? = null,

    @SerializedName("PassportNumber")
    var PassportNumber: String? = null,

    @SerializedName("PersianBirthdate")
    var persianBirthdate: String? = null,

    @SerializedName("Nationality")
    var nationality: Int? = null,

    @SerializedName("UserHasPicture")
    var userHasPicture: Boolean? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Username")
    var username: String? = null,

    @SerializedName("Picture")
    var picture: String? = null,

    @SerializedName("AccessList")
    var AccessList: ArrayList<String> = arrayListOf(),

    @SerializedName("links")
    var links: ArrayList<Link> = arrayListOf()

) : PaginateResponse(), Serializable {

    // These are declared outside the primary constructor, so the data class's equals, hashCode,
    // copy and toString ignore them; each starts as an empty string.
    var national: String = ""
    var gender: String = ""
    var country: String = ""
    var state: String = ""
    var city: String = ""

    // The getter renders PhoneNumber in decimal, giving "0" when it is null.
    var _phone: String
        get() = "${(PhoneNumber ?: 0L)}"
        set(value) {
            try {
                // Non-digits are dropped first, so "+98 912-34" becomes 9891234; leading zeros are
                // lost, so "0912" is stored as 912.
                PhoneNumber = value.filter { it.isDigit() }.toLong()
            } catch (err: Exception) {
                // toLong throws when no digits remain or the digits overflow a Long, and then the
                // number is stored as 0.
                PhoneNumber = 0
            }
        }

    val fullName: String
        get() {
            // A null name prints as the text "null", so a null firstname with lastname "X" gives
            // "null X".
            return "$firstname $lastname"
        }

}
