/*
 * Fetches a single shift from a caller-supplied URL as a suspending call, with a ServiceCallback
 * resuming the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Shift

class GetShiftUseCase(
    private val token: String,
    private val mobile: String,
    private val url: String,
) : UseCase<Shift> {

    override suspend fun invoke(): ApiResponse<Shift> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(
                mobile,
                token
            ).getShift(url, ServiceCallback(continuation))
        }
    }
}
