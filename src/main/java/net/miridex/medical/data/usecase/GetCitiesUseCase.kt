/*
 * Lists cities from the profile service, optionally narrowed by state, and suspends until the
 * callback built from the continuation resumes it.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.City
import net.miridex.medical.model.GenericResponse

class GetCitiesUseCase(val mobile: String, val token: String, val stateId: Int?) :
    UseCase<GenericResponse<City>> {
    /**
     * stateId may be null, and it is forwarded to getCities unchanged.
     */
    override suspend fun invoke(): ApiResponse<GenericResponse<City>> = suspendCoroutine { continuation ->
        ProfileNetwork(mobile, token).getCities(stateId, callback = ServiceCallback(continuation))
    }
}
