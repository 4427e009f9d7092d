/*
 * Fetches the pressure readings for one person as a suspending call. Each invoke builds a new
 * MedicalNetwork and resumes through a ServiceCallback that holds the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Pressure

class GetPressureUseCase(private val token: String, private val mobile: String, val personId: Int ): UseCase<GenericResponse<Pressure>> {
    override suspend fun invoke(): ApiResponse<GenericResponse<Pressure>> {
        // Arguments reach MedicalNetwork as mobile, then token, the reverse of the constructor
        // order.
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).getPressures(personId,ServiceCallback(continuation))
        }
    }
}
