/*
 * Deletes a prescription through MedicalNetwork and suspends the caller until the callback resumes
 * it, yielding either a Success holding a Delete action or a Failure carrying the cause.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.Action
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Prescription

class RemovePrescriptionUseCase(
    private val token: String,
    private val mobile: String,
    val prescription: Prescription
): UseCase<Action<Prescription>> {
    override suspend fun invoke(): ApiResponse<Action<Prescription>> =
        suspendCoroutine { continuation->
                MedicalNetwork(mobile, token).deletePrescription(prescription, object : ContinuationCallback<Prescription>{
                    override fun success(response: Prescription) {
                        // The prescription given to the constructor is wrapped, and the response
                        // object is ignored, so the caller can match the result to the item it
                        // removed.
                        continuation.resume(Success(Delete(prescription)))
                    }

                    override fun fail(cause: String?) {
                        // A null cause is forwarded unchanged into Failure.
                        continuation.resume(Failure(cause))
                    }
                })
        }
}
