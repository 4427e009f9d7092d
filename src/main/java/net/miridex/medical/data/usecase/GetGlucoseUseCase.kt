/*
 * Loads glucose readings for a person via MedicalNetwork as a suspending call that completes when
 * ServiceCallback resumes the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Glucose

class GetGlucoseUseCase(
  private val token: String,
  private val mobile: String,
  val personId: Int,
) : UseCase<GenericResponse<Glucose>> {
  override suspend fun invoke(): ApiResponse<GenericResponse<Glucose>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      MedicalNetwork(mobile, token).getGlucose(personId, callback)
    }
  }
}
