/*
 * Adds a Glucose value through MedicalNetwork and exposes the callback-based call as a suspend
 * function returning an ApiResponse. Unlike the other constructor arguments, glucose is a public
 * property.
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
import net.miridex.medical.model.Glucose

class AddGlucoseUseCase(private val token: String,
                        private val mobile: String,
                        val glucose: Glucose
) : UseCase<Action<Glucose>> {

    /**
     * The response object handed to success, not the submitted glucose, is what ends up inside
     * Add.
     */
    override suspend fun invoke(): ApiResponse<Action<Glucose>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addGlucose(glucose, object : ContinuationCallback<Glucose> {
            override fun success(response: Glucose) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
