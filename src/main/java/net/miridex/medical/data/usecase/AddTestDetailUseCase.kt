/*
 * Suspends the caller until the MedicalNetwork request that adds one TestDetail answers, then
 * returns the answer as an ApiResponse: the returned TestDetail becomes Success(Add(...)), a
 * failure becomes Failure carrying the cause.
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
import net.miridex.medical.model.TestDetail

class AddTestDetailUseCase(
    private val token: String,
    private val mobile: String,
    private val testDetail: TestDetail
) : UseCase<Action<TestDetail>> {
    /**
     * Each callback method resumes the continuation with its own result. If addTest never calls
     * either method, the caller stays suspended.
     */
    override suspend fun invoke(): ApiResponse<Action<TestDetail>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addTest(testDetail, object : ContinuationCallback<TestDetail> {
            override fun success(response: TestDetail) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
