/*
 * Turns MedicalNetwork's callback request for a test's detail into a suspend call that returns the
 * ApiResponse once the callback fires.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.TestDetail

class GetTestLinkUseCase(private val token: String, private val mobile: String, val testDetail: TestDetail) : UseCase<GenericResponse<TestDetail>> {
    /**
     * The whole TestDetail is passed through unchanged, and invoke stays suspended until the
     * continuation inside ServiceCallback is resumed.
     */
    override suspend fun invoke(): ApiResponse<GenericResponse<TestDetail>> =
        suspendCoroutine { MedicalNetwork(mobile, token).getTestDetail(testDetail, ServiceCallback(it)) }
}
