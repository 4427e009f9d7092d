/*
 * Fetches a person's profile picture through ProfileNetwork as a suspending call. A
 * ServiceCallback holds the continuation until the response arrives.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.Response

class GetProfilePictureUseCase(
    val mobile: String,
    val token: String,
    val personId: Int?,
) : UseCase<Response<String>> {
    override suspend fun invoke(): ApiResponse<Response<String>> {
        return suspendCoroutine { continuation ->
            ProfileNetwork(mobile, token).getProfilePicture(personId, ServiceCallback(continuation))
        }
    }
}
