/*
 * Fetches the next screening booking for a service as a suspending call. A new MedicalNetwork is
 * created per invoke, and the continuation is handed to a ServiceCallback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.ScreeningBooking

class GetScreeningBookingUseCase(
    private val token: String,
    private val mobile: String,
    private val serviceId: Int,
) : UseCase<GenericResponse<ScreeningBooking>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<ScreeningBooking>> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).getNextScreeningBooking(serviceId,
                ServiceCallback(continuation)
            )
        }
    }
}
