/*
 * Loads height records for a person through MedicalNetwork.getHeight, suspending until the
 * callback resumes the coroutine with the ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Height

class GetHeightUseCase(
  private val token: String,
  private val mobile: String,
  val personId: Int,
  val limit: Int = 20) : UseCase<GenericResponse<Height>> {
  /**
   * Being an operator, invoke lets a caller write useCase() instead of useCase.invoke(); each call
   * builds a fresh MedicalNetwork from mobile and token.
   */
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Height>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      MedicalNetwork(mobile, token).getHeight(personId, callback)
    }
  }
}
