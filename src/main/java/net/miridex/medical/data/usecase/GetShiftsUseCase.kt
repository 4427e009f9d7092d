/*
 * Fetches the shifts for a service as a suspending call. invoke builds a ShiftFinder from
 * serviceId and passes it, along with the service path and ID, to MedicalNetwork. MedicalNetwork
 * answers through a ServiceCallback that holds the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Shift

class GetShiftsUseCase(
    private val token: String,
    private val mobile: String,
    private val servicePath: String,
    private val serviceId: Int,
    private val justInPerson: Boolean,
) : UseCase<GenericResponse<Shift>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Shift>> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).getShifts(servicePath, serviceId,  ShiftFinder(
                serviceId = serviceId,
            ), ServiceCallback(continuation))
        }
    }
}
