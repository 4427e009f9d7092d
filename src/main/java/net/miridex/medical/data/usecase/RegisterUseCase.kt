/*
 * Sends a booking registration to MedicalNetwork and suspends until the callback holding the
 * continuation resumes it with an OuterRegisterResponse result. The constructor fields go
 * unchanged into RegisterRequest, and a log line is written from a subset of them.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.OuterRegisterResponse
import net.miridex.medical.model.RegisterRequest

class RegisterUseCase(
    val token: String,
    val mobile: String,
    val shiftId: Int,
    val clock: String,
    val personId: Int,
    val bookingType: Int,
    val Fname: String,
    val Lname: String,
    val fatherName: String,
    val nationalCode: String,
    val Insurance: Int,
    // Renamed getter avoids a JVM signature clash with the getter of mobile
    @get:JvmName("getMobile_2")
    val Mobile: Number,
    val ForMe: Boolean,
    val ServiceId: Int,
    val Nationality: String,
    val stateId: Int,
    val cityId: Int,
    val Coupon: String,
    val platformId: Int
): UseCase<OuterRegisterResponse> {
    /**
     * A new MedicalNetwork is built from mobile and token on every call, while the Mobile field
     * travels only inside the request body.
     */
    override suspend fun invoke(): ApiResponse<OuterRegisterResponse> = suspendCoroutine {
        // RegisterRequest takes its fields by position, so this order must match its constructor;
        // neighbours such as Fname, Lname and fatherName share a type, so swapping them would
        // still compile but send values under the wrong names.
        MedicalNetwork(
            mobile, token
        ).register(RegisterRequest(
            shiftId, clock, personId, bookingType,
            Fname, Lname, fatherName, nationalCode,
            Insurance, Mobile, ForMe, ServiceId, Nationality,
            stateId, cityId, Coupon, platformId
        ), ServiceCallback(it))
        // This is written after register() is called, not when its callback fires. It records
        // the request fields that hold no personal details.
        Log.d(
            "RegisterUseCase", "Register request is: {" +
                    "shiftId: ${shiftId}, clock: ${clock}, personId: ${personId}, bookingType: ${bookingType}, " +
                    "Insurance: ${Insurance}, ForMe: ${ForMe}, ServiceId: ${ServiceId}, " +
                    "stateId: ${stateId}, cityId: ${cityId}, Coupon: ${Coupon}, platformId: ${platformId}"
        )
    }
}
