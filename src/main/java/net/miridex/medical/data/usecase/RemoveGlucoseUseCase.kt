/*
 * Deletes a glucose record through MedicalNetwork and suspends until the callback resumes with
 * either a Success wrapping a Delete action or a Failure.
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
import net.miridex.medical.model.Glucose

class RemoveGlucoseUseCase(
    private val token: String,
    private val mobile: String,
    val glucose: Glucose
): UseCase<Action<Glucose>> {
    override suspend fun invoke(): ApiResponse<Action<Glucose>> =
        suspendCoroutine { continuation->
            MedicalNetwork(mobile, token).deleteGlucose(glucose, object : ContinuationCallback<Glucose>{
                override fun success(response: Glucose) {
                    // The Delete carries the glucose that was passed in, so the server's response
                    // object is ignored.
                    continuation.resume(Success(Delete(glucose)))
                }

                override fun fail(cause: String?) {
                    // A null cause goes into Failure unchanged.
                    continuation.resume(Failure(cause))
                }
            })
        }
}
