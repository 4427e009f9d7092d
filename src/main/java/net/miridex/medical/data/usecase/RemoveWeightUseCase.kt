/*
 * Deletes one weight entry through MedicalNetwork.deleteWeight, suspending the caller until the
 * callback resumes it once with the outcome.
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
import net.miridex.medical.model.Weight

class RemoveWeightUseCase(private val token: String, private val mobile: String, val weight: Weight) : UseCase<Action<Weight>> {

    override suspend fun invoke(): ApiResponse<Action<Weight>> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).deleteWeight(weight, object : ContinuationCallback<Weight> {
                override fun success(response: Weight) {
                    // The returned Weight is ignored; the action carries the weight given to this
                    // use case.
                    continuation.resume(Success(Delete(weight)))
                }

                override fun fail(cause: String?) {
                    // Any failure, including a null cause, ends as a Failure value rather than a
                    // thrown exception.
                    continuation.resume(Failure(cause))
                }
            })
        }
    }
}
