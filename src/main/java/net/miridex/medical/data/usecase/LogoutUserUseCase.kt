/*
 * Logs a user out through BaseNetwork and suspends the caller until the AuthenticationResponse
 * comes back.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.BaseNetwork
import net.miridex.medical.model.AuthenticationResponse

class LogoutUserUseCase(private val mobile: String, private val token : String) : UseCase<AuthenticationResponse> {
    override suspend fun invoke(): ApiResponse<AuthenticationResponse> =
        suspendCoroutine { BaseNetwork(mobile, token).logoutUser("mobile=$mobile&token=$token", ServiceCallback(it)) }
}
