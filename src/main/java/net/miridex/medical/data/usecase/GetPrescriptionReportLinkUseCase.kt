/*
 * Wraps the callback-based report-link request in a suspending call that yields Success or
 * Failure. Each invoke builds a fresh MedicalNetwork from the stored mobile and token, then
 * suspends until one of the callback's two methods resumes it.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.ReportGenerateRequest
import net.miridex.medical.model.ReportGenerateResponse

class GetPrescriptionReportLinkUseCase(
    private val mobile: String,
    private val token: String,
    private val request: ReportGenerateRequest,
) : UseCase<ReportGenerateResponse> {

    override suspend fun invoke(): ApiResponse<ReportGenerateResponse> {
        return suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).getPrescriptionReportLink(request, object :
                ContinuationCallback<ReportGenerateResponse> {
                override fun success(response: ReportGenerateResponse) {
                    // Stamps the response with the request's prescription ID before resuming, so
                    // the caller gets a link already tied to the prescription it asked for.
                    response.pId = request.prescriptionID
                    continuation.resume(Success(response))
                }

                override fun fail(cause: String?) {
                    continuation.resume(Failure(cause))
                }
            })
        }
    }
}
