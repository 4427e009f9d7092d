/*
 * Retrieves doctors for a DoctorFinder through MedicalNetwork.getDoctors, passing finder and
 * orderBy through untouched and suspending until the ServiceCallback resumes with the ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse

class GetDoctorDetailUseCase(
  private val token: String,
  private val mobile: String,
  private val finder: DoctorFinder,
  private val orderBy: String
) : UseCase<GenericResponse<Doctor>> {
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Doctor>> {
    // Unlike the doctor use cases that take a plain string, this one hands a DoctorFinder object
    // to the network layer.
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      MedicalNetwork(mobile, token).getDoctors(finder, orderBy, callback)
    }
  }
}
