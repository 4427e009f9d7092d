/*
 * Fetches slider banners as a suspending call. The class takes no constructor arguments, so every
 * instance makes the same request. MedicalNetwork is built with fixed empty strings instead of a
 * caller's mobile and token.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Banner
import net.miridex.medical.model.GenericResponse

class GetSliderBannerUseCase : UseCase<GenericResponse<Banner>> {

    override suspend fun invoke(): ApiResponse<GenericResponse<Banner>> {
        return suspendCoroutine { continuation ->
            MedicalNetwork("", "").getSliderBanners(ServiceCallback(continuation))
        }
    }
}
