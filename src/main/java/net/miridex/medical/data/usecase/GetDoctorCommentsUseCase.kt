/*
 * Fetches doctor comments through MedicalNetwork as a suspending call; limit and finder go to
 * getComments unchanged, and the caller waits until ServiceCallback resumes the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Comment
import net.miridex.medical.model.GenericResponse

class GetDoctorCommentsUseCase(
  private val token: String,
  private val mobile: String,
  private val limit: Int,
  private val finder: String
) : UseCase<GenericResponse<Comment>> {
  /**
   * Each invoke call builds its own MedicalNetwork and callback, so calling it again issues a
   * separate request.
   */
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Comment>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      MedicalNetwork(mobile, token).getComments(limit, finder, callback)
    }
  }
}
