/*
 * Fetches a person's finance history from FinancialNetwork and exposes it as a suspend use case
 * that yields an ApiResponse of Transaction results.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.FinancialNetwork
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Transaction

class GetTransactionsUseCase(private val token: String, private val mobile: String, private val personId: Int) : UseCase<GenericResponse<Transaction>> {
    override suspend fun invoke(): ApiResponse<GenericResponse<Transaction>>  = suspendCoroutine {
        // The continuation goes into ServiceCallback, so the coroutine stays suspended until the
        // network layer reports back through it.
        FinancialNetwork(mobile, token).getFinanceHistory(personId, ServiceCallback(it))
    }
}
