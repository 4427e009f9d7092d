/*
 * Loads one prescription's details by its Long id through MedicalNetwork, returning the
 * PrescriptionDetailsResponse wrapped in an ApiResponse once the callback resumes the suspended
 * coroutine.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.PrescriptionDetailsResponse

/**
 * The id comes first in this constructor, before token and mobile, while MedicalNetwork receives
 * mobile then token.
 */
class GetPrescriptionDetailUseCase(private val pId: Long, private val token: String, private val mobile: String) : UseCase<PrescriptionDetailsResponse> {
  override suspend fun invoke(): ApiResponse<PrescriptionDetailsResponse> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      MedicalNetwork(mobile, token).getPrescriptionDetail(pId, callback)
    }
  }
}
