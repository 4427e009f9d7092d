/*
 * Books a shift for a person by sending a ReserveRequest built from the constructor values through
 * MedicalNetwork.reserveBooking; the suspended caller is resumed by the ServiceCallback that
 * receives the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.ReserveRequest
import net.miridex.medical.model.Response

class ReserveUseCase(val token: String, val mobile: String, val shiftId: Number, val serviceId: Number,
                     val clock: String, val personId: Number, val bookingType: Number)
    : UseCase<Response<Boolean>> {

    /**
     * A fresh MedicalNetwork is built on each call, taking mobile before token.
     */
    override suspend fun invoke(): ApiResponse<Response<Boolean>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).reserveBooking(ReserveRequest(shiftId, serviceId, clock, personId, bookingType), ServiceCallback(continuation))
    }
}
