/*
 * Loads a prescription's details and requests a report link for one of its items, and exposes each
 * result to the UI as LiveData carrying ApiResponse states. The first read of the detail LiveData
 * starts the load, and refresh() later posts Wait and reloads. A report request posts Wait first
 * and then the use case's result. A Factory passes the prescription id, token and mobile number to
 * the constructor.
 */
package net.miridex.medical.ui.health.prescription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetPrescriptionDetailUseCase
import net.miridex.medical.data.usecase.GetPrescriptionReportLinkUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PrescriptionDetailItem
import net.miridex.medical.model.PrescriptionDetailsResponse
import net.miridex.medical.model.ReportGenerateRequest
import net.miridex.medical.model.ReportGenerateResponse

class PrescriptionDetailViewModel(
    private val pId: Long,
    private val token: String,
    private val mobile: String
) : ViewModel() {

    /**
     * Lazy, so the first read of this property starts the load and later reads reuse the same
     * LiveData. viewModelScope runs on the main thread, so setting value directly is allowed.
     */
    val livePrescriptionDetailApi: MutableLiveData<ApiResponse<PrescriptionDetailsResponse>> by lazy {
        val data = MutableLiveData<ApiResponse<PrescriptionDetailsResponse>>().also {
            viewModelScope.launch {
                val prescriptionDetailsResponse =
                    GetPrescriptionDetailUseCase(pId, token, mobile).invoke()
                it.value = prescriptionDetailsResponse
            }
        }
        data
    }

    val liveReportGenerateResult = MutableLiveData<ApiResponse<ReportGenerateResponse>>()

    fun getPrescriptionReportLink(data: PrescriptionDetailItem) {
        val reportGenerateRequest = ReportGenerateRequest(
            7, data.prescriptionID.toString()
        )
        // Wait is posted before the coroutine starts, so observers see a loading state ahead of
        // the result.
        liveReportGenerateResult.postValue(Wait())
        viewModelScope.launch {
            val reportGenerateResponse =
                GetPrescriptionReportLinkUseCase(mobile, token, reportGenerateRequest).invoke()
            liveReportGenerateResult.postValue(reportGenerateResponse)
        }
    }

    fun refresh() {
        // If this is the first read of the property, the lazy initializer also starts its own load
        // alongside this one.
        livePrescriptionDetailApi.postValue(Wait())
        viewModelScope.launch {
            GetPrescriptionDetailUseCase(pId, token, mobile).invoke().run {
                // Failure is replaced with a fixed server-connection message, and any other result
                // is dropped, which leaves Wait showing.
                when (this) {
                    is Success -> livePrescriptionDetailApi.postValue(this)
                    is Failure -> livePrescriptionDetailApi.postValue(
                        Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED)
                    )
                    else -> {}
                }
            }
        }
    }

    class Factory(
        private val pId: Long,
        private val token: String,
        private val mobile: String
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory always builds a PrescriptionDetailViewModel
         * whatever class is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PrescriptionDetailViewModel(pId, token, mobile) as T
    }
}
