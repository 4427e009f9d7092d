/*
 * Fetches the details of a single booking for a person, wrapping the optional booking id in a
 * BookingFinder and suspending until ServiceCallback resumes with the ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Booking
import net.miridex.medical.model.GenericResponse

class GetEachBookingDetailsUseCase(
  private val bookingId: Int?,
  private val token: String,
  private val mobile: String,
  private val personId: Int,
) : UseCase<GenericResponse<Booking>> {
  override suspend fun invoke(): ApiResponse<GenericResponse<Booking>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      // A null bookingId is not rejected here; it is passed into BookingFinder unchanged alongside
      // personId.
      MedicalNetwork(mobile, token).getEachBookingItemHistory(BookingFinder(bookingId = bookingId), personId, callback)
    }
  }
}
