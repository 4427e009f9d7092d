/*
 * A serializable booking record read by Gson, with helpers that turn its raw ids and prices into
 * what the booking screens show. They pick a colour pair by booking state, hide or show each
 * action button, choose the doctor's name by language, build a map URI and work out the amount
 * still to pay. Each helper reads only this object's fields, so a list can bind every row from its
 * own Booking alone.
 */
package net.miridex.medical.model

import android.view.View
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.miridex.medical.R
import net.miridex.medical.core.Tools

/**
 * One row of BookingsView. BookingState: 1, 2 reserved, 3, 4 cancelled, 6 done. PaymentStateId 1
 * means paid.
 */
data class Booking(
    @SerializedName("BookingId") var bookingId: Int? = null,
    @SerializedName("BookingState") var bookingState: Int? = null,
    @SerializedName("BookingStateName") var bookingStateName: String? = null,
    @SerializedName("ShiftDatePersian") var shiftDatePersian: String? = null,
    @SerializedName("BookingClock") var bookingClock: String? = null,
    @SerializedName("DoctorId") var doctorId: Int? = null,
    @SerializedName("DoctorsFullname") var doctorsFullname: String? = null,
    @SerializedName("DoctorsFullnameEn") var doctorsFullnameEn: String? = null,
    @SerializedName("DoctorsFullnameAr") var doctorsFullnameAr: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("hasPicture") var hasPicture: Boolean? = null,
    @SerializedName("GenderId") var genderId: Int? = null,
    @SerializedName("LatitudeLocation") var latitudeLocation: Double? = null,
    @SerializedName("LongitudeLocation") var longitudeLocation: Double? = null,
    @SerializedName("PersonId") var personId: Int? = null,
    @SerializedName("PatientId") var patientId: Int? = null,
    @SerializedName("PatientFullName") var patientFullName: String? = null,
    @SerializedName("Fname") var fname: String? = null,
    @SerializedName("Lname") var lname: String? = null,
    @SerializedName("NationalCode") var nationalCode: String? = null,
    @SerializedName("InsurancesName") var insurancesName: String? = null,
    @SerializedName("ServiceId") var serviceId: Int? = null,
    @SerializedName("ServiceTypeId") var serviceTypeId: Int? = null,
    @SerializedName("ServiceTitle") var serviceTitle: String? = null,
    @SerializedName("ServicePrice") var servicePrice: Int? = null,
    @SerializedName("PaymentStateId") var paymentStateId: Int? = null,
    @SerializedName("PaymentTypeName") var paymentTypeName: String? = null,
    @SerializedName("PatientPriceUnconfirm") var patientPriceUnconfirm: Int? = null,
    @SerializedName("PatientPriceConfirmed") var patientPriceConfirmed: Int? = null,
    @SerializedName("Prepayment") var prePayment: Int? = null,
    @SerializedName("InsurancePrice") var insurancePrice: Int? = null,
    @SerializedName("DiscountPrice") var discountPrice: Int? = null,
    @SerializedName("WageRate") var wageRate: Number? = null,
    @SerializedName("ServiceWageRate") var serviceWageRate: Number? = null
) : Serializable {

    // Read-only alias of serviceId, so both names always return the same value.
    val serviceID: Int? get() = serviceId

    // Chooses the name by language code. A missing English or Arabic name falls back to
    // doctorsFullname, and any other code, such as "fa", gets doctorsFullname directly.
    fun getFullName(locale: String): String? = when (locale) {
        "en" -> doctorsFullnameEn ?: doctorsFullname
        "ar" -> doctorsFullnameAr ?: doctorsFullname
        else -> doctorsFullname
    }

    // Puts the coordinates both in the path and in the query. With latitude 35.7 and longitude
    // 51.4 it gives "geo:35.7,51.4?q=35.7,51.4".
    fun geoURI(): String =
        "geo:$latitudeLocation,$longitudeLocation?q=$latitudeLocation,$longitudeLocation"

    // Both the cancel and the pay buttons depend on this test.
    private fun reserved() = bookingState == 1 || bookingState == 2

    // Returns a colour resource id, not a colour value. Any state outside 1 to 4, including 6 and
    // null, gets the neutral stroke colour.
    fun getBookingStateTextColor(): Int = when (bookingState) {
        1, 2 -> R.color.teal_500
        3, 4 -> R.color.red
        else -> R.color.darker_stroke
    }

    // Uses the same state groups as the text colour, so a label's fill always matches its text.
    fun getBookingStateBackgroundColor(): Int = when (bookingState) {
        1, 2 -> R.color.teal_500_tint
        3, 4 -> R.color.red_tint
        else -> R.color.stroke_lighten
    }

    // As Doctor.doctorProfileImage: the doctor id when there is a picture, else the gender id.
    fun avatarState(): Int = (if (hasPicture == true) doctorId else genderId) ?: 0

    // Only genderId 1 gets the female drawable. Male, null and every other value get the male one.
    fun doctorProfilePlaceHolder(): Int =
        if (genderId == 1) R.drawable.avatar_femaledoctor_profile else R.drawable.avatar_maledoctor_profile

    // Uses GONE rather than INVISIBLE, so a hidden button leaves no gap in the layout.
    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    // Both coordinates must be present. A single null hides the navigation button.
    fun navigationButtonVisibility(): Int = visibleIf(latitudeLocation != null && longitudeLocation != null)

    fun cancelButtonVisibility(): Int = visibleIf(reserved())

    // A null paymentStateId counts as unpaid. For example, state 2 with paymentStateId 1 hides the
    // button, while state 2 with null shows it.
    fun payButtonVisibility(): Int = visibleIf(reserved() && paymentStateId != 1)

    // Rating is offered only in state 6; every other state hides the button.
    fun rateButtonVisibility(): Int = visibleIf(bookingState == 6)

    fun screeningButtonVisibility(): Int = visibleIf(doctorId == 445300 && serviceTypeId == 221)

    // Chat services, type 6 in ServiceType, get the send-message label. Every other type, null
    // included, gets the follow-up label.
    fun sendMessageButtonText(): Int = if (serviceTypeId == 6) R.string.send_message else R.string.follow_up

    fun paymentTypeNameText(): String? = paymentTypeName

    // Each rate is truncated to Int, with null counted as 0. For example, serviceWageRate 15000.5
    // and wageRate 5000 give 10000.
    fun remainingWage(): Int = (serviceWageRate?.toInt() ?: 0) - (wageRate?.toInt() ?: 0)

    // This function shares its name with the Int property it formats. Kotlin tells them apart by
    // the call parentheses.
    fun servicePrice(): String = Tools.Currency.rial(servicePrice)

    // As setPrices: prepaid in full, the unpaid share (after insurance and discount); else the prepayment. Plus the wage due.
    fun payablePrice(): Int = ((if (prePayment == servicePrice) patientPriceUnconfirm else prePayment) ?: 0) + remainingWage()
}
