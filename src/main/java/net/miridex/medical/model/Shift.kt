/*
 * Models a shift record read from JSON through Gson, with date strings, a time sheet held as a
 * JSON string, and several price fields. Instances decode that time sheet when asked, pick a date
 * string by locale, and turn prepayment and price into a rial-formatted payable amount. The Number
 * extensions at the end of the file supply the `<` comparison that payable relies on.
 */
package net.miridex.medical.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import net.miridex.medical.core.Tools
import java.io.Serializable

/**
 * price and prepayment are the only non-null Number fields, and payable reads both of them. Since
 * this is not a data class, equality is by identity.
 */
class Shift(
        @SerializedName("ShiftId")
        var shiftId: Number,

        @SerializedName("MedicalCenterId")
        var medicalCenterId: Int? = null,

        @SerializedName("DoctorId")
        var doctorId: Int,

        @SerializedName("ShiftDate")
        var shiftDate: String,

        @SerializedName("ShiftDateEn")
        var shiftDateEn: String? = null,

        @SerializedName("TimeSheet")
        var TimeSheet: String? = null,

        @SerializedName("ServiceId")
        var serviceId: Int? = null,

        @SerializedName("ServiceTypeID")
        var serviceTypeID: Int? = null,

        @SerializedName("FromTime")
        var FromTime: Number? = null,

        @SerializedName("ToTime")
        var ToTime: Number? = null,

        @SerializedName("ForeignerPrice")
        var ForeignerPrice: Number? = null,

        @SerializedName("Price")
        var price: Number,

        @SerializedName("CitizenPrice")
        var CitizenPrice: Number? = null,

        @SerializedName("Prepayment")
        var prepayment: Number,

        @SerializedName("PenaltyCancellation")
        var PenaltyCancellation: Number? = null,
        @SerializedName("InternationalPrice")
        var InternationalPrice: Number? = null,
        @SerializedName("ShiftWardID")
        var ShiftWardID: Int? = null,
        @SerializedName("MedicalCenterRoleID")
        var MedicalCenterRoleID: Int? = null,
        @SerializedName("WardID")
        var WardID: Int? = null,
        @SerializedName("EquipmentID")
        var EquipmentID: Int? = null,
        @SerializedName("ShiftBedID")
        var ShiftBedID: Int? = null,


        @SerializedName("links")
        var links: ArrayList<Link> = ArrayList()
) : Serializable {

    // Re-parses the TimeSheet string into Time objects with a fresh Gson instance on every access,
    // so repeated reads repeat the parsing work.
    val timeSheetList: List<Time>
        get() {
            // An anonymous TypeToken subclass keeps the generic List<Time> type at runtime, which
            // Gson needs to build Time elements and not plain maps.
            val t = object : TypeToken<List<Time>>() {

            }.type
            return Gson().fromJson(TimeSheet, t)
        }

    fun getDate(locale: String): String? {
        // Only "en" reads shiftDateEn, and it yields null when that field is null. "fa", "ar" and
        // any other locale all return shiftDate with each newline turned into a space.
        return when (locale) {
            "fa" -> shiftDate.replace("\n", " ")
            "en" -> shiftDateEn?.replace("\n", " ")
            "ar" -> shiftDate.replace("\n", " ")
            else -> shiftDate.replace("\n", " ")
        }
    }
    fun insuranceShare(insurance: Insurance?): Number {
        return 0
    }

    fun payable(wageRate: Number?): String {
        // Branches are tested in order, and each compares int-truncated values. For example,
        // prepayment 200000 and price 500000 with wageRate 10000 gives 210000. Prepayment 600000
        // against price 500000 falls through to the price, 500000.
        return when {
            prepayment.toInt() == 0 -> "تمام مبلغ باید در مرکز درمانی پرداخت شود"
            // A prepayment equal to the price is shown as is, and wageRate is not added.
            prepayment.toInt() == price.toInt() -> Tools.Currency.rial(prepayment)
            (prepayment.toInt() != 0) && (prepayment<price) -> Tools.Currency.rial(prepayment.toInt() + (wageRate?.toInt() ?: 0))
            else -> Tools.Currency.rial(price)
        }
    }

    // Written out by hand, so each new constructor field must also be added here to appear in
    // logs.
    override fun toString(): String {
        return "Shift(ShiftId=$shiftId, MedicalCenterId=$medicalCenterId, DoctorId=$doctorId, ShiftDate='$shiftDate', ShiftDateEn=$shiftDateEn, TimeSheet=$TimeSheet, ServiceId=$serviceId, ServiceTypeID=$serviceTypeID, FromTime=$FromTime, ToTime=$ToTime, ForeignerPrice=$ForeignerPrice, Price=$price, CitizenPrice=$CitizenPrice, Prepayment=$prepayment, PenaltyCancellation=$PenaltyCancellation, InternationalPrice=$InternationalPrice, ShiftWardID=$ShiftWardID, MedicalCenterRoleID=$MedicalCenterRoleID, WardID=$WardID, EquipmentID=$EquipmentID, ShiftBedID=$ShiftBedID, links=$links)"
    }

}

/**
 * Returns the difference as an Int, so 3 minus 5 gives -2 (a discount above the price is not turned into a charge).
 */
infix fun Number.minus(second: Number): Number {
    // Fractions are dropped before subtracting, so 7.8 minus 2.5 gives 5.
    return (this.toLong() - second.toLong()).toInt()
}

/**
 * Truncates both values to whole numbers before adding, so 2.9 plus 1.5 gives 3 and not 4.4.
 */
infix fun Number.plus(second: Number): Number = (this.toLong() + second.toLong()).toInt()

/**
 * Lets `<` and `>` work between two Numbers, as in payable, by the sign of their whole-number
 * difference. For example, 500000 compared to 800000 gives -300000, so `<` is true.
 */
operator infix fun Number.compareTo(second: Number) = (this.toLong() - second.toLong()).toInt()
