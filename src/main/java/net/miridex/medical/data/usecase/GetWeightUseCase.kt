/*
 * Loads a person's weight records through MedicalNetwork and suspends the caller until the
 * callback delivers an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Weight

class GetWeightUseCase(private val token: String, private val mobile: String, val personId: Int, val limit: Int = 20) :
    UseCase<GenericResponse<Weight>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Weight>> = suspendCoroutine {
        // Each invoke builds its own MedicalNetwork from mobile and token, so the use case holds
        // no state beyond its constructor arguments.
        MedicalNetwork(mobile, token).getWeight(personId, ServiceCallback(it))
    }

}
