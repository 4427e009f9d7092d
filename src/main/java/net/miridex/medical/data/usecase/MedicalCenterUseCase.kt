/*
 * Retrieves the list of medical centers through MedicalNetwork and returns it from a suspend
 * invoke as an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MedicalCenter

class MedicalCenterUseCase(val limit: Int) : UseCase<GenericResponse<MedicalCenter>> {
    override suspend fun invoke(): ApiResponse<GenericResponse<MedicalCenter>> =
        suspendCoroutine {
            // Unlike the other network use cases here, no caller credentials are supplied, and the
            // client is built with empty strings for both mobile and token.
            MedicalNetwork("", "").getMedicalCenters(ServiceCallback(it))
        }
}
