/*
 * Fetches the disease-file view for one person and disease as a suspending call, bridging
 * MedicalNetwork's callback API into a coroutine by handing the continuation to a ServiceCallback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.DiseaseFileView
import net.miridex.medical.model.GenericResponse

class GetDiseaseFileViewUseCase(
  private val token: String,
  private val mobile: String,
  private val personId: Int,
  private val diseaseId: Int,
) : UseCase<GenericResponse<DiseaseFileView>> {
  override suspend operator fun invoke(): ApiResponse<GenericResponse<DiseaseFileView>> {
    // The coroutine stays suspended until that callback resumes the continuation, and the value it
    // resumes with becomes the return value of invoke.
    return suspendCoroutine { continutation ->
      val callback = ServiceCallback(continutation)
      MedicalNetwork(mobile, token).getDiseaseFileView(personId, diseaseId, callback)
    }
  }
}
