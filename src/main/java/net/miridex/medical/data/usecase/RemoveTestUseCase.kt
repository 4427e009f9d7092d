/*
 * Removes one test record on the server, turning the callback-based MedicalNetwork.deleteTest into
 * a suspend call that yields Success(Delete(test)) or Failure.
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
import net.miridex.medical.model.TestDetail

class RemoveTestUseCase(private val token: String, private val mobile: String, private val test: TestDetail) : UseCase<Action<TestDetail>> {

    override suspend fun invoke(): ApiResponse<Action<TestDetail>> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).deleteTest(test, object : ContinuationCallback<TestDetail> {
                override fun success(response: TestDetail) {
                    continuation.resume(Success(Delete(test)))
                }

                override fun fail(cause: String?) {
                    // A null cause is passed into Failure as is.
                    continuation.resume(Failure(cause))
                }
            })
        }
    }
}
