/*
 * Searches doctors with a caller-built finder string via MedicalNetwork.searchDoctors, turning the
 * callback result into the return value of a suspending invoke.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse

class GetDoctorsUseCase(
  private val finder: String
) : UseCase<GenericResponse<Doctor>> {
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Doctor>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      // Unlike GetDoctorInsuranceUseCase, no finder text is assembled here; the string is
      // forwarded exactly as given.
      MedicalNetwork("", "").searchDoctors(finder, callback)
    }
  }
}
