/*
 * Wraps MedicalNetwork.addHeight in suspendCoroutine so callers can await the outcome. Success
 * yields Success(Add(the Height from the response)), and failure yields Failure(cause). Each
 * invoke opens a new MedicalNetwork with the stored mobile and token.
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
import net.miridex.medical.model.Height

class AddHeightUseCase(private val token: String,
                       private val mobile: String,
                       val height: Height
) : UseCase<Action<Height>> {

    /**
     * Suspends until the callback fires; a callback that calls neither method leaves this
     * coroutine waiting indefinitely.
     */
    override suspend fun invoke(): ApiResponse<Action<Height>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addHeight(height, object : ContinuationCallback<Height> {
            override fun success(response: Height) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
