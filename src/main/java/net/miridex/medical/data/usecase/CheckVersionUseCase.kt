/*
 * Suspends until BaseNetwork.checkVersion answers, then returns a VersionResponse wrapped as an
 * ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.BaseNetwork
import net.miridex.medical.model.VersionResponse

class CheckVersionUseCase : UseCase<VersionResponse> {
    override suspend fun invoke(): ApiResponse<VersionResponse> = suspendCoroutine {
        // No user data is involved, so mobile and token are empty strings.
        BaseNetwork("", "").checkVersion(ServiceCallback(it))
    }
}
