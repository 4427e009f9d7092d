/*
 * Fetches the next booking through MedicalNetwork, suspending until ServiceCallback resumes; its
 * result type is NextBookingResponse rather than GenericResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Booking
import net.miridex.medical.model.NextBookingResponse

class GetNextBookingUseCase(private val token: String, private val mobile: String) : UseCase<NextBookingResponse<Booking>> {
  override suspend fun invoke(): ApiResponse<NextBookingResponse<Booking>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      // getNextBooking takes no person or finder argument, so only mobile and token are handed
      // over from this use case.
      MedicalNetwork(mobile, token).getNextBooking(callback)
    }
  }
}
