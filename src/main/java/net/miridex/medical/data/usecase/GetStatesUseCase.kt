/*
 * Fetches State data through ProfileNetwork as a suspending call. Each invoke builds a new
 * ProfileNetwork and resumes through a ServiceCallback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.State

class GetStatesUseCase(val mobile: String, val token: String) : UseCase<GenericResponse<State>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<State>> {
        // Nothing is cached, so each invoke repeats the network request.
        return suspendCoroutine { continuation ->
            ProfileNetwork(mobile, token).getState(ServiceCallback(continuation))
        }
    }
}
