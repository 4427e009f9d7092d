/*
 * Suspends the caller until MedicalNetwork.addWeight answers, then returns an ApiResponse: the
 * Weight sent back goes into Success(Add(...)), a failure becomes Failure with its possibly null
 * cause.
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
import net.miridex.medical.model.Weight

class AddWeightUseCase(
    private val token: String,
    private val mobile: String,
    private val weight: Weight
) : UseCase<Action<Weight>> {
    /**
     * Unlike the ServiceCallback-based use cases, this builds the Add action itself. If neither
     * callback method runs, invoke never returns.
     */
    override suspend fun invoke(): ApiResponse<Action<Weight>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addWeight(weight, object : ContinuationCallback<Weight> {
            override fun success(response: Weight) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
