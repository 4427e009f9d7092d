/*
 * Sends the push token to the login service along with the user's mobile and auth token, and
 * suspends until the callback built from the continuation resumes it.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.LoginNetwork
import net.miridex.medical.model.FCMTokenResponse

class FCMTokenUseCase(private val mobile: String, private val authToken: String, private val FCMToken: String) :
    UseCase<FCMTokenResponse> {
    override suspend fun invoke(): ApiResponse<FCMTokenResponse> = suspendCoroutine { continuation ->

        val token = "mobile=$mobile&" +
            "token=$authToken&" +
            "fcm=$FCMToken"

        // The body is one form-style string joined by &, for example mobile=123&token=abc&fcm=xyz.
        LoginNetwork().updateFCMToken(
            body = token,
            callback = ServiceCallback(continuation)
        )
    }
}
