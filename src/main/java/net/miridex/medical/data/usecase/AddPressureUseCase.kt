/*
 * Adds a Pressure through MedicalNetwork and suspends the caller until the callback reports back.
 * It then returns Success(Add(response)) or Failure(cause) as an ApiResponse. pressure is public
 * while token and mobile stay private.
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
import net.miridex.medical.model.Pressure

class AddPressureUseCase(private val token: String,
                         private val mobile: String,
                         val pressure: Pressure
) : UseCase<Action<Pressure>> {

    /**
     * The continuation must be resumed at most once; a second success or fail call on it would
     * throw IllegalStateException.
     */
    override suspend fun invoke(): ApiResponse<Action<Pressure>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addPressure(pressure, object : ContinuationCallback<Pressure> {
            override fun success(response: Pressure) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
