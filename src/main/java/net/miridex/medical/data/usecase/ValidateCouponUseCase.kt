/*
 * Asks the server, through MedicalNetwork.validateCoupon, whether a coupon applies to a given
 * person, shift, service and insurance, suspending until the ServiceCallback built around the
 * continuation resumes it with a Response<String>.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.Response
import net.miridex.medical.model.ValidateCouponParameters
import net.miridex.medical.model.ValidateCouponRequest

class ValidateCouponUseCase(private val token: String, private val mobile: String, private val personId: Int,
                            private val shiftId: Int, private val serviceId: Int, private val coupon: String, private val insurance: Int)
    : UseCase<Response<String>> {

    override suspend fun invoke(): ApiResponse<Response<String>> {
        // The request carries the fixed name "ValidateCoupon", and its parameters put shiftId
        // before personId, unlike this class's constructor.
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).validateCoupon(
                    ValidateCouponRequest("ValidateCoupon", ValidateCouponParameters(shiftId, personId, serviceId, coupon, insurance))
                    , ServiceCallback(continuation))
        }
    }
}
