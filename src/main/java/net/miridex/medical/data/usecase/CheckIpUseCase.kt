/*
 * Suspends until MedicalNetwork.checkIp answers, then returns the reply wrapped as an ApiResponse
 * by ServiceCallback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.CheckIP
import net.miridex.medical.model.CheckIpResponse

class CheckIpUseCase() : UseCase<CheckIpResponse<CheckIP>> {
    override suspend operator fun invoke(): ApiResponse<CheckIpResponse<CheckIP>> = suspendCoroutine {
        // The call takes no user data, so mobile and token are passed as empty strings.
        MedicalNetwork("", "").checkIp(ServiceCallback(it))
    }
}
