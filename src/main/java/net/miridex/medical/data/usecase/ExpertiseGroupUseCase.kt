/*
 * Fetches expertise groups for one finder value as a suspending call: suspendCoroutine parks the
 * caller until the callback built from its continuation resumes it with an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.GenericResponse

class ExpertiseGroupUseCase(val limit: Int, val finder: String = "leaf") : UseCase<GenericResponse<ExpertiseGroup>> {
    /**
     * Each invoke builds a new MedicalNetwork and callback, so calls share no state.
     */
    override suspend fun invoke(): ApiResponse<GenericResponse<ExpertiseGroup>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile = "", token = "")
            .expertise(
                finder = finder,
                callback = ServiceCallback(continuation)
            )
    }
}
