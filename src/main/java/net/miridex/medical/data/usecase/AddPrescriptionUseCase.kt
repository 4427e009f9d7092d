/*
 * Submits a Prescription through a MedicalNetwork created per call from mobile and token, and
 * converts the result callback into a suspend ApiResponse. The continuation is resumed with
 * Success(Add(response)) when the network reports success, or with Failure(cause) when it reports
 * failure.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.Action
import net.miridex.medical.data.Add
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Prescription

class AddPrescriptionUseCase(private val token: String,
                             private val mobile: String,
                             private val prescription: Prescription
) : UseCase<Action<Prescription>> {

    override suspend fun invoke(): ApiResponse<Action<Prescription>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addPrescription(prescription, object : ContinuationCallback<Prescription> {
            override fun success(response: Prescription) {
                continuation.resume(Success(Add(response)))
            }

            // Failure is resumed normally rather than thrown as an exception, so callers inspect
            // the returned ApiResponse instead of catching.
            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
