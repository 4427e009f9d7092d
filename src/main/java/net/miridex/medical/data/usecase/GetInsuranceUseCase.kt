/*
 * Fetches insurance data from ProfileNetwork rather than MedicalNetwork, suspending the caller
 * until ServiceCallback resumes with the ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Insurance

/**
 * mobile and token are public properties here and are given to ProfileNetwork in that same order.
 */
class GetInsuranceUseCase(val mobile: String, val token: String) : UseCase<GenericResponse<Insurance>> {
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Insurance>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      ProfileNetwork(mobile, token).getInsurance(callback)
    }
  }
}
