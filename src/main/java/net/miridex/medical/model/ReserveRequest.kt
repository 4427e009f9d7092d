/*
 * Builds a reserveShift request: each constructor value is kept as a property and also placed, in
 * the order shown, as a one-entry map in the GeneralRequest maps array.
 */
package net.miridex.medical.model

class ReserveRequest(
    val shiftId: Number,
    val serviceId: Number,
    val clock: String,
    val personId: Number,
    val bookingType: Number
) : GeneralRequest(methodName = "reserveShift",
    maps = arrayOf(
        mapOf("shiftId" to shiftId),
        mapOf("serviceId" to serviceId),
        mapOf("clock" to clock),
        mapOf("personId" to personId),
        mapOf("bookingType" to bookingType)
    )
)
