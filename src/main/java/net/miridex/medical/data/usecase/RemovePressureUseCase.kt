/*
 * Deletes one pressure record on the server: invoke suspends the caller, passes the record and a
 * callback to MedicalNetwork.deletePressure, and the callback resumes the coroutine with a Success
 * or a Failure.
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
import net.miridex.medical.model.Pressure

class RemovePressureUseCase(private val token: String, private val mobile: String, val pressure: Pressure) : UseCase<Action<Pressure>> {

    override suspend fun invoke(): ApiResponse<Action<Pressure>> {
        // suspendCoroutine needs exactly one resume; if neither callback runs, the caller stays
        // suspended.
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).deletePressure(pressure, object : ContinuationCallback<Pressure> {
                override fun success(response: Pressure) {
                    // Delete wraps the pressure passed in, not the server's response.
                    continuation.resume(Success(Delete(pressure)))
                }

                override fun fail(cause: String?) {
                    continuation.resume(Failure(cause))
                }
            })
        }
    }
}
