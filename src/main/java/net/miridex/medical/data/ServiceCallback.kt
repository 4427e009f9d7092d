/*
 * Turns callback-style services into coroutines: the waiting caller resumes with Success on
 * success or with Failure on fail.
 */
package net.miridex.medical.data

import net.miridex.medical.data.usecase.ContinuationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

open class ServiceCallback<T>(continuation: Continuation<ApiResponse<T>>) :
    ContinuationCallback<T> {
    private val continuation: Continuation<ApiResponse<T>>

    init {
        this.continuation = continuation
    }

    /**
     * A continuation can be resumed only once, so only one of these two methods may run per call.
     */
    override fun success(response: T) {
        continuation.resume(Success(response))
    }

    override fun fail(cause: String?) {
        continuation.resume(Failure(cause))
    }

}
