/*
 * Suspends until BaseNetwork answers an authentication check for the given mobile and token,
 * returning an ApiResponse of AuthenticationResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.BaseNetwork
import net.miridex.medical.model.AuthenticationResponse

class CheckAuthenticationUseCase(private val mobile: String, private val token: String) :
    UseCase<AuthenticationResponse> {
    override suspend fun invoke(): ApiResponse<AuthenticationResponse> = suspendCoroutine {
        // The same two values also build the BaseNetwork. For example, mobile "0912" and token
        // "abc" give "mobile=0912&token=abc".
        val queryParameters = "mobile=$mobile&token=$token"
        BaseNetwork(mobile, token).checkAuthentication(queryParameters, ServiceCallback(it))
    }
}
