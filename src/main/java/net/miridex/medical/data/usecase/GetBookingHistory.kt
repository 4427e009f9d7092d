/*
 * Loads one person's booking history from the medical service and suspends until the callback made
 * from the continuation resumes it.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Booking
import net.miridex.medical.model.GenericResponse

class GetBookingHistory(private val token: String, private val mobile: String, private val personId: Int) :
    UseCase<GenericResponse<Booking>> {
    /**
     * The constructor takes token before mobile, but MedicalNetwork is called with named
     * arguments, so the two cannot be swapped here.
     */
    override suspend fun invoke(): ApiResponse<GenericResponse<Booking>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile = mobile, token = token).getBookingHistory(
            personId,
            callback = ServiceCallback(continuation)
        )
    }
}
