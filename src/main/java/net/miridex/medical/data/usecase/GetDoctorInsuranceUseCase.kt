/*
 * Requests insurance entries for a doctor by packing mid, pid and sid into one finder string and
 * suspending until the MedicalNetwork callback answers.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Insurance

class GetDoctorInsuranceUseCase(
  private val mid: Int,
  private val pid: Int,
  private val sid: Int
) : UseCase<GenericResponse<Insurance>> {
  override suspend operator fun invoke(): ApiResponse<GenericResponse<Insurance>> {
    return suspendCoroutine { continuation ->
      val callback = ServiceCallback(continuation)
      // For mid=1, pid=2, sid=3 the finder becomes "doctorFinder;mid=1,pid=2,sid=3"; the three
      // values are inserted without checks, always in that order.
      MedicalNetwork("", "").getDoctorInsurance("doctorFinder;mid=$mid,pid=$pid,sid=$sid", callback)
    }
  }
}
