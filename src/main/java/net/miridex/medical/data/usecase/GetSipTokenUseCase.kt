/*
 * Fetches a SipModel through ProfileNetwork as a suspending call. The result type is SipModel
 * itself, not wrapped in GenericResponse or Response as in the other profile calls.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.SipModel

class GetSipTokenUseCase(val mobile: String, val token: String) : UseCase<SipModel> {

    override suspend fun invoke(): ApiResponse<SipModel> {
        return suspendCoroutine { continuation ->
            ProfileNetwork(mobile, token).getSipToken(ServiceCallback(continuation))
        }
    }
}
