/*
 * Fetches the profile for the stored mobile and token as a suspending call. ProfileNetwork is
 * given a ServiceCallback that holds the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Person

class GetProfileUseCase(val mobile: String, val token: String) :
    UseCase<GenericResponse<Person>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Person>> {
        // suspendCoroutine is not cancellable, so if the callback never fires, the caller stays
        // suspended.
        return suspendCoroutine { continuation ->
            ProfileNetwork(mobile, token).getProfile(ServiceCallback(continuation))
        }
    }
}
