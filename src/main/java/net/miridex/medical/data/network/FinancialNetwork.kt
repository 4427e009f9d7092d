/*
 * Wraps finance calls for credit balance, paying a booking from credit and transaction history,
 * each authorized with the inherited Basic string. The balance and payment calls also pass a fixed
 * media-type string and report through a ContinuationCallback. History uses a ServiceCallback
 * instead. All three enqueue asynchronously through SimpleCallback.
 */
package net.miridex.medical.data.network

import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.data.usecase.ContinuationCallback
import net.miridex.medical.model.GeneralRequest
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Response
import net.miridex.medical.model.Transaction

class FinancialNetwork(mobile: String, token: String, val personId: Int? = null) : BaseNetwork(
    mobile = mobile,
    token = token
) {

    /**
     * The person id comes from this argument, not from the constructor's personId.
     */
    fun getUserCreditAmount(personId: Int, request: GeneralRequest, callback: ContinuationCallback<Response<Int>>) {
        api.getUserCreditAmount(personId, request, basicAuthorization, "application/vnd.oracle.adf.action+json")
            .enqueue(SimpleCallback(callback))
    }

    fun payWithCredit(personId: Int, bookingId: Int, request: GeneralRequest, callback: ContinuationCallback<Response<String>>) {
        api.payWithCredit(personId, bookingId, request, basicAuthorization, "application/vnd.oracle.adf.action+json")
            .enqueue(SimpleCallback(callback))
    }

    fun getFinanceHistory(personId: Int, callback: ServiceCallback<GenericResponse<Transaction>>) {
        api.getFinanceHistory(
            personId = personId,
            accessToken = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }
}
