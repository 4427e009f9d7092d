/*
 * Suspends until MedicalNetwork cancels a booking, then returns the result as an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response

class CancelBookingUseCase(
    val token: String,
    val mobile: String,
    val request: PersonGeneralRequest,
    val personId: Int,
    val bookingId:Int
) : UseCase<Response<String>> {
    /**
     * personId and bookingId go to cancelBooking as separate arguments beside the request body.
     * ServiceCallback holds the continuation and resumes it with the reply.
     */
    override suspend fun invoke(): ApiResponse<Response<String>> = suspendCoroutine {
        MedicalNetwork(mobile, token).cancelBooking(personId, bookingId, request, ServiceCallback(it))
    }
}
