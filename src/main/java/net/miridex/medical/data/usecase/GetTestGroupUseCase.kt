/*
 * Wraps MedicalNetwork's callback-based test group request for one person in a suspend function,
 * so callers await an ApiResponse instead of handling a callback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.TestDetail

class GetTestGroupUseCase(private val token: String, private val mobile: String, private val personId: Int) :
    UseCase<GenericResponse<TestDetail>> {
    override suspend fun invoke(): ApiResponse<GenericResponse<TestDetail>> =
        suspendCoroutine {
            // A fresh client is built on each call from the stored mobile and token, so
            // invocations share nothing.
            MedicalNetwork(mobile, token).getTestGroup(personId, ServiceCallback(it))
        }
}
