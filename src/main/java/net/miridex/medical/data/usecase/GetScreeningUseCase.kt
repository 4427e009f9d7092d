/*
 * Fetches screening records for one person as a suspending call. Each invoke builds a fresh
 * MedicalNetwork and resumes through a ServiceCallback that wraps the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Screening

class GetScreeningUseCase(
    private val token: String,
    private val mobile: String,
    private val personId: Int,
) : UseCase<GenericResponse<Screening>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Screening>> {
        // The continuation may be resumed only once; a second resume from the callback would throw
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).getScreening(personId, ServiceCallback(continuation))
        }
    }
}
