/*
 * Deletes a height record through MedicalNetwork and suspends until the callback resumes with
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
import net.miridex.medical.model.Height

class RemoveHeightUseCase(
    private val token: String,
    private val mobile: String,
    val height: Height
) : UseCase<Action<Height>> {
    override suspend fun invoke(): ApiResponse<Action<Height>> =
        suspendCoroutine { continuation->
            MedicalNetwork(mobile, token).deleteHeight(height, object : ContinuationCallback<Height>{
                override fun success(response: Height) {
                    // The local height is wrapped, not the response, so callers get back the same
                    // instance they asked to delete.
                    continuation.resume(Success(Delete(height)))
                }

                override fun fail(cause: String?) {
                    // The cause may be null and is forwarded as it is.
                    continuation.resume(Failure(cause))
                }
            })
        }
}
