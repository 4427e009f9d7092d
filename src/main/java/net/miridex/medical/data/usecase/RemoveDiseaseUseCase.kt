/*
 * Deletes one disease through MedicalNetwork and suspends until the callback resumes, producing
 * either a Success holding a Delete action or a Failure.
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
import net.miridex.medical.model.Disease

class RemoveDiseaseUseCase(private val token: String, private val mobile: String,private val disease: Disease) : UseCase<Action<Disease>> {
    override suspend fun invoke(): ApiResponse<Action<Disease>> =
        suspendCoroutine {continuation->
            MedicalNetwork(mobile, token)
                .deleteDisease(disease, object: ContinuationCallback<Disease> {
                    override fun success(response: Disease) {
                        // Unlike the other removal use cases, the Delete wraps the disease
                        // returned by the server rather than the one passed in.
                        continuation.resume(Success(Delete(response)))
                    }

                    override fun fail(cause: String?) {
                        // A null cause is passed on unchanged.
                        continuation.resume(Failure(cause))
                    }

                })
        }
}
