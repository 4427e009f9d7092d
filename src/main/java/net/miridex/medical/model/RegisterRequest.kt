/*
 * Packs the details of a registration into a GeneralRequest named register, turning each
 * constructor argument into a one-entry map under the key the request expects.
 */
package net.miridex.medical.model

/**
 * The arguments are plain parameters, not properties, so the values survive only inside the
 * seventeen maps, kept in constructor order. The keys mix casings such as Fname, stateID and
 * ServiceId and must match exactly. bookingType falls back to 2 when omitted, and mobile accepts
 * any Number, so callers can pass an Int or a Long.
 */
class RegisterRequest(
        shiftId: @JvmSuppressWildcards
        Int,
        clock: @JvmSuppressWildcards
        String,
        personId: @JvmSuppressWildcards
        Int,
        bookingType: @JvmSuppressWildcards
        Int = 2,
        firstName: @JvmSuppressWildcards
        String,
        lastName: @JvmSuppressWildcards
        String,
        fatherName: @JvmSuppressWildcards
        String,
        nationalCode: @JvmSuppressWildcards
        String,
        insurance: @JvmSuppressWildcards
        Int,
        mobile: @JvmSuppressWildcards
        Number,
        forMe: @JvmSuppressWildcards
        Boolean,
        serviceId: @JvmSuppressWildcards
        Int,
        nationality: @JvmSuppressWildcards
        String,
        stateId: @JvmSuppressWildcards
        Int,
        cityId: @JvmSuppressWildcards
        Int,
        coupon: @JvmSuppressWildcards
        String,
        platformId: @JvmSuppressWildcards
        Int) : GeneralRequest("register", arrayOf(
        buildMap { put("shiftId", shiftId) },
        buildMap { put("clock", clock) },
        buildMap { put("personId", personId) },
        buildMap { put("bookingType", bookingType) },
        buildMap { put("Fname", firstName) },
        buildMap { put("Lname", lastName) },
        buildMap { put("FatherName", fatherName) },
        buildMap { put("nationalCode", nationalCode) },
        buildMap { put("Insurance", insurance) },
        buildMap { put("Mobile", mobile) },
        buildMap { put("ForMe", forMe) },
        buildMap { put("ServiceId", serviceId) },
        buildMap { put("Nationality", nationality) },
        buildMap { put("stateID", stateId) },
        buildMap { put("cityID", cityId) },
        buildMap { put("Coupon", coupon) },
        buildMap { put("platformId", platformId) })) {
}
