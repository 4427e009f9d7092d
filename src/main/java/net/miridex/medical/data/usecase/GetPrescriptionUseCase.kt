/*
 * Fetches one person's prescriptions as a suspending call by handing the continuation to a
 * ServiceCallback. A new MedicalNetwork is built on each invoke.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Prescription

class GetPrescriptionUseCase(
    private val token: String,
    private val mobile: String,
    private val personId: Int
): UseCase<GenericResponse<Prescription>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Prescription>> {
        // The constructor takes token first, but MedicalNetwork receives mobile first, so the two
        // are swapped here.
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token)
                .getPrescription(personId, ServiceCallback(continuation))
        }
    }
}
