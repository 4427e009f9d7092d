/*
 * Sends a Disease through a MedicalNetwork built from mobile and token, and turns its callback
 * into a suspend result. The caller is resumed once, either with Success wrapping Add of the
 * returned Disease or with Failure carrying the possibly null cause.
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
import net.miridex.medical.model.Disease

class AddDiseaseUseCase(private val token: String,
                        private val mobile: String,
                        private val disease: Disease
) : UseCase<Action<Disease>> {

    override suspend fun invoke(): ApiResponse<Action<Disease>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addDisease(disease, object : ContinuationCallback<Disease> {
            override fun success(response: Disease) {
                continuation.resume(Success(Add(response)))
            }

            // A null cause is passed to Failure unchanged.
            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
