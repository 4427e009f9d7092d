/*
 * Loads a person's disease records through MedicalNetwork, suspending the caller until the network
 * callback answers with an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Disease
import net.miridex.medical.model.GenericResponse

class GetDiseaseUseCase(private val token: String,
                        private val mobile: String,
                        private val personId: Int) : UseCase<GenericResponse<Disease>> {
  override suspend fun invoke(): ApiResponse<GenericResponse<Disease>> {
    return suspendCoroutine { continutation ->
      val callback = ServiceCallback(continutation)
      // A new MedicalNetwork is built from mobile and token on every invoke, so each call uses the
      // values this use case was constructed with.
      MedicalNetwork(mobile, token).getDisease(personId, callback)
    }
  }
}
