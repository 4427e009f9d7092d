/*
 * Lists countries from the profile service for the given mobile and token as one suspending call,
 * resumed through a callback built from its continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.Countries
import net.miridex.medical.model.GenericResponse

class GetCountriesUseCase(val mobile: String, val token: String) : UseCase<GenericResponse<Countries>> {
    /**
     * A new ProfileNetwork is built for each call.
     */
    override suspend fun invoke(): ApiResponse<GenericResponse<Countries>> = suspendCoroutine { continuation ->
        ProfileNetwork(mobile, token).getCountries(callback = ServiceCallback(continuation))
    }
}
