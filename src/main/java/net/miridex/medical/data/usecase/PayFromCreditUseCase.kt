/*
 * Pays for a booking out of a person's credit through FinancialNetwork and suspends until the
 * server's Response<String> is delivered.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.FinancialNetwork
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response

class PayFromCreditUseCase(
    val token: String,
    val mobile: String,
    val request: PersonGeneralRequest,
    val personId: Int,
    val bookingId: Int
) : UseCase<Response<String>> {

    override suspend fun invoke(): ApiResponse<Response<String>> = suspendCoroutine {
        // personId, bookingId and the PersonGeneralRequest body are passed in that order, and the
        // continuation is wrapped in ServiceCallback so the coroutine resumes with the result.
        FinancialNetwork(mobile, token)
            .payWithCredit(
                personId,
                bookingId,
                request,
                ServiceCallback(it)
            )
    }

}
