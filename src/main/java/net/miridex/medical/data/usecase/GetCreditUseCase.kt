package net.miridex.medical.data.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.network.FinancialNetwork
import net.miridex.medical.data.repository.FailureState
import net.miridex.medical.data.repository.SuccessState
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response

class GetCreditUseCase(
    private val token: String,
    private val mobile: String,
    val request: PersonGeneralRequest,
    private val personId: Int,
    private val scoreCacheDataStore: DataStore<Int>,
    // true reads the server even when a credit is cached (after a payment)
    private val fresh: Boolean = false
) : UseCase<Response<Int>> {
    // Serves the cached credit when present, otherwise fetches it and caches the result
    override suspend fun invoke(): ApiResponse<Response<Int>> = suspendCoroutine { continuation ->
        val readState = scoreCacheDataStore.read()
        // The cache holds a single Int, so it serves only the person whose credit filled it.
        if (readState is FailureState || fresh || personId != cachedFor) {
            FinancialNetwork(mobile, token).getUserCreditAmount(
                personId,
                request,
                callback = object : ContinuationCallback<Response<Int>> {
                    override fun success(response: Response<Int>) {
                        // A null result is not cached, so the next call fetches again, yet it
                        // still resumes as Success.
                        response.result?.let { resultValue ->
                            scoreCacheDataStore.save(resultValue)
                            cachedFor = personId
                        }

                        // Resumes only after saving, so the cache is filled before the caller
                        // continues.
                        continuation.resume(
                            Success(
                                response
                            )
                        )
                    }

                    override fun fail(cause: String?) {
                        // Failures are not cached; a later call hits the network again.
                        continuation.resume(Failure(cause))
                    }
                }
            )
        } else if (readState is SuccessState) {
            // The cached path rebuilds a Response holding only result, so other fields keep their
            // constructor defaults.
            continuation.resume(
                Success(
                    Response(
                        result = readState.result
                    )
                )
            )
        }
    }

    private companion object {
        // the person whose credit the process-wide cache holds
        var cachedFor: Int? = null
    }
}
