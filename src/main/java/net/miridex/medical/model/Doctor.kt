/*
 * Holds one doctor record as Gson reads it from JSON, each property bound to its JSON key through
 * @SerializedName, and implements Serializable so records can go through Java serialization. The
 * methods only read the fields and never write them. They choose localized name and description
 * text, turn the Services JSON string into Service objects on each call, render the app biography
 * from HTML, find one named entry in links, and choose a profile image id or placeholder drawable.
 * Nothing is cached, so a field changed after parsing shows up in the next call.
 */
package net.miridex.medical.model

import android.text.Html
import android.text.Spanned
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.ArrayList
import net.miridex.medical.R

/**
 * ExpertiseGroupName also accepts the key EXPERTISE_GROUP_NAME when Gson reads JSON.
 * medicalCenterId and doctorId have no defaults, so the class has no no-argument constructor. Gson
 * therefore builds instances without running the constructor, and the default values shown here
 * are not applied to parsed objects. A missing key leaves links null and leaves the two non-null
 * Int fields at 0.
 */
data class Doctor(
    @SerializedName("Username")
    var username: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("Firstname")
    var firstname: String? = null,
    @SerializedName("Lastname")
    var lastname: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("FirstnameEn")
    var FirstnameEn: String? = null,
    @SerializedName("LastnameEn")
    var LastnameEn: String? = null,
    @SerializedName("FirstnameAr")
    var FirstnameAr: String? = null,
    @SerializedName("LastnameAr")
    var LastnameAr: String? = null,
    @SerializedName("DescriptionEn")
    var DescriptionEn: String? = null,
    @SerializedName("MedicalCenterId")
    var medicalCenterId: Int,
    @SerializedName("DoctorId")
    var doctorId: Int,
    @SerializedName("MedicalCenterName")
    var medicalCenterName: String? = null,
    @SerializedName("Address")
    var Address: String? = null,
    @SerializedName("MedicalCenterTypeId")
    var MedicalCenterTypeId: Int? = null,
    @SerializedName("LongitudeLocation")
    var longitudeLocation: Double? = null,
    @SerializedName("LatitudeLocation")
    var latitudeLocation: Double? = null,
    @SerializedName("CityId")
    var cityId: Int? = null,
    @SerializedName("StateId")
    var stateId: Int? = null,
    @SerializedName("FullTime")
    var FullTime: Int? = null,
    @SerializedName("Price")
    var price: Number? = null,
    @SerializedName("InternationalPrice")
    var InternationalPrice: Number? = null,
    @SerializedName("ForeignerPrice")
    var ForeignerPrice: String? = null,
    @SerializedName("GenderId")
    var genderId: Int? = null,
    @SerializedName("PersonId")
    var personId: Int? = null,
    @SerializedName("Subject")
    var subject: String? = null,
    @SerializedName("MedicalCenterLaw")
    var medicalCenterLaw: String? = null,
    @SerializedName("DoctorLaw")
    var doctorLaw: String? = null,
    @SerializedName("Phone")
    var Phone: String? = null,
    @SerializedName("hasPicture")
    var hasPicture: String? = null,
    @SerializedName("Services")
    var Services: String? = null,
    @SerializedName("SepasBooking")
    var SepasBooking: Int? = null,
    @SerializedName("MedicalSystemNo")
    var MedicalSystemNo: String? = null,
    @SerializedName("SepasProviderid")
    var SepasProviderid: String? = null,
    @SerializedName("StateTel")
    var StateTel: Int? = null,
    @SerializedName("RegistrationDat")
    var RegistrationDat: String? = null,
    @SerializedName("RatingCount")
    var RatingCount: Int? = null,
    @SerializedName("RatingValue")
    var RatingValue: Double? = null,
    @SerializedName("DoctorOrder")
    var DoctorOrder: Int? = null,
    @SerializedName("RatingOrder")
    var RatingOrder: Int? = null,
    @SerializedName("BookingCount")
    var BookingCount: Int? = null,
    @SerializedName("Distance")
    var Distance: Int? = null,
    @SerializedName("TotalRecommend")
    var TotalRecommend: Int? = null,
    @SerializedName("TotalNotRecommend")
    var TotalNotRecommend: Int? = null,
    @SerializedName("TotalNotSureRecommend")
    var TotalNotSureRecommend: Int? = null,
    @SerializedName("Introduction")
    var Introduction: String? = null,
    @SerializedName("Video")
    var Video: String? = null,
    @SerializedName("Biography")
    var Biography: String? = null,
    @SerializedName("AppBiography")
    var AppBiography: String? = null,
    @SerializedName("Instagram")
    var Instagram: String? = null,
    @SerializedName("OnlineStatus")
    var OnlineStatus: Int? = null,
    @SerializedName("JustInPerson")
    var justInPerson: Int? = null,
    @SerializedName("HideComments")
    var HideComments: Int? = null,
    @SerializedName("SiteLink")
    var SiteLink: String? = null,
    @SerializedName("TelegramLink")
    var TelegramLink: String? = null,
    @SerializedName(value = "ExpertiseGroupName", alternate = ["EXPERTISE_GROUP_NAME"])
    var ExpertiseGroupName: String? = null,
    @SerializedName("ExpertiseGroupNameEn")
    var expertiseGroupNameEn: String? = null,
    @SerializedName("ExpertiseDegreeName")
    var ExpertiseDegreeName: String? = null,
    @SerializedName("PersonEducationalBackground")
    var PersonEducationalBackground: String? = null,
    @SerializedName("PersonAchievements")
    var PersonAchievements: String? = null,
    @SerializedName("PersonMedicalCenters")
    var PersonMedicalCenters: String? = null,
    @SerializedName("PersonServices")
    var PersonServices: String? = null,
    @SerializedName("PersonDiseases")
    var PersonDiseases: String? = null,
    @SerializedName("SiteDescription")
    var SiteDescription: String? = null,
    @SerializedName("SiteTitle")
    var SiteTitle: String? = null,
    @SerializedName("links")
    var links: ArrayList<Link> = ArrayList(),
    @SerializedName("CityName")
    var cityName: String? = null,
    @SerializedName("BookingExtraParams")
    var bookingExtraParams: Int? = null,
    @SerializedName("IsCityidRequired")
    var isCityidRequired: Int? = null,

    ) : Serializable {

    // Locale matching is by exact string, so a value such as "en-US" falls to the else branch. For
    // "en" and "ar" the result is built from two fields with a string template, so it is never
    // null. A null part prints as the word null: FirstnameEn "A" with LastnameEn null gives "A
    // null".
    fun getFullName(locale: String): String? {
        return when (locale) {
            "en" -> {
                "$FirstnameEn $LastnameEn"
            }

            "ar" -> {
                "$FirstnameAr $LastnameAr"
            }

            "fa" -> {
                // "fa" and every other unmatched locale return the same stored fullName, which can
                // be null.
                fullName
            }

            else -> {
                fullName
            }
        }
    }

    // Only "en" selects DescriptionEn. Every other locale, "ar" included, gets description,
    // because there is no Arabic description field.
    fun getDescription(locale: String): String? {
        return when (locale) {
            "en" -> {
                DescriptionEn
            }

            "ar" -> {
                description
            }

            "fa" -> {
                description
            }

            else -> {
                description
            }
        }
    }


    // Parses the whole Services JSON array on every call just to return one element.
    fun getService(index: Int): Service? {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Service
        // objects rather than generic maps.
        val type = object : TypeToken<List<Service?>?>() {}.type
        // The parse runs before the try, so malformed JSON throws from here to the caller. A null
        // Services makes fromJson return null instead.
        val services = Gson().fromJson<List<Service>>(Services, type)
        // A null list or an index outside 0 until size throws inside the try, and both cases
        // return null. For example, index 3 on a two-element array gives null.
        return try {
            services[index]
        } catch (e: Exception) {
            null
        }
    }

    // Parses Services on every call, so callers that need the list more than once should keep the
    // result. A null Services gives null.
    val serviceList: List<Service>? get() {
        val type = object : TypeToken<List<Service?>?>() {}.type
        return Gson().fromJson<List<Service>>(Services, type)
    }

    // Returns true only when HideComments is exactly 1. Null, 0 and any other number give false.
    fun hideComments(): Boolean {
        if (HideComments != null && HideComments == 1) {
            return true
        }
        return false
    }

    // A null AppBiography becomes an empty string, so the result is an empty Spanned rather than
    // null. Compact mode puts single line breaks between block elements.
    fun htmlAppBiography(): Spanned {
        return Html.fromHtml(
            AppBiography ?: "", Html.FROM_HTML_MODE_COMPACT
        )
    }

    // Returns the first entry of links whose name equals ShiftTimeSheetGroupView, compared
    // case-sensitively. It returns null when no entry matches.
    val shiftTimeSheetGroupViewLink: Link? get() {
        // links is null for a doctor parsed without a links key (see the class comment).
        for (item in links ?: emptyList()) {
            if (item.name.equals("ShiftTimeSheetGroupView")) {
                return item
            } else {
                continue
            }
        }
        return null
    }

    fun doctorProfileImage(): Int {
        // Only the exact string "true" selects DoctorId. Any other value returns GenderId; a null
        // GenderId gives 0, the male placeholder.
        return if (hasPicture == "true") doctorId else genderId ?: 0
    }

    // Only genderId 1 selects the female avatar. Null, 0 and every other value fall back to the
    // male avatar.
    fun doctorProfilePlaceHolder(): Int {
        return if (genderId == 1) R.drawable.avatar_femaledoctor_profile else R.drawable.avatar_maledoctor_profile
    }

    // Prints only a subset of the properties, in this order
    override fun toString(): String {
        // Replaces the toString that the data class would generate. It leaves out the En and Ar
        // name fields, DescriptionEn, expertiseGroupNameEn, bookingExtraParams and
        // isCityidRequired. Services is printed as its raw JSON string.
        return "Doctor(Username=$username, FullName=$fullName, Firstname=$firstname, Lastname=$lastname" +
                ", MedicalCenterId=$medicalCenterId, DoctorId=$doctorId, MedicalCenterName=$medicalCenterName" +
                ", Address=$Address, MedicalCenterTypeId=$MedicalCenterTypeId, Description=$description" +
                ", LongitudeLocation=$longitudeLocation, LatitudeLocation=$latitudeLocation, CityId=$cityId" +
                ", StateId=$stateId, FullTime=$FullTime, Price=$price, InternationalPrice=$InternationalPrice" +
                ", ForeignerPrice=$ForeignerPrice, GenderId=$genderId, PersonId=$personId, Subject=$subject" +
                ", MedicalCenterLaw=$medicalCenterLaw, DoctorLaw=$doctorLaw, Phone=$Phone, hasPicture=$hasPicture" +
                ", Services=$Services, SepasBooking=$SepasBooking, MedicalSystemNo=$MedicalSystemNo" +
                ", SepasProviderid=$SepasProviderid, StateTel=$StateTel, RegistrationDat=$RegistrationDat" +
                ", RatingCount=$RatingCount, RatingValue=$RatingValue, DoctorOrder=$DoctorOrder" +
                ", RatingOrder=$RatingOrder, BookingCount=$BookingCount, Distance=$Distance" +
                ", TotalRecommend=$TotalRecommend, TotalNotRecommend=$TotalNotRecommend" +
                ", TotalNotSureRecommend=$TotalNotSureRecommend, Introduction=$Introduction, Video=$Video" +
                ", Biography=$Biography, AppBiography=$AppBiography, Instagram=$Instagram" +
                ", OnlineStatus=$OnlineStatus, JustInPerson=$justInPerson, HideComments=$HideComments" +
                ", SiteLink=$SiteLink, TelegramLink=$TelegramLink, ExpertiseGroupName=$ExpertiseGroupName" +
                ", ExpertiseDegreeName=$ExpertiseDegreeName" +
                ", PersonEducationalBackground=$PersonEducationalBackground" +
                ", PersonAchievements=$PersonAchievements, PersonMedicalCenters=$PersonMedicalCenters" +
                ", PersonServices=$PersonServices, PersonDiseases=$PersonDiseases" +
                ", SiteDescription=$SiteDescription, SiteTitle=$SiteTitle, links=$links, CityName=$cityName)"
    }

}
