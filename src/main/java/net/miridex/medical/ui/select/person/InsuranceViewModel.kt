/*
 * Loads the insurance list for mid, pid and sid through GetDoctorInsuranceUseCase and exposes the
 * API result in liveInsuranceApi. The first read of liveInsuranceApi creates it and starts the
 * initial load. refresh posts Wait and repeats the request, mapping failures to a generic message.
 */
package net.miridex.medical.ui.select.person

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetDoctorInsuranceUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.MessageType

class InsuranceViewModel(
    private val mid: Int,
    private val pid: Int,
    private val sid: Int
) :
    ViewModel() {

    val liveInsurance: MutableLiveData<List<Insurance>> =
        MutableLiveData<List<Insurance>>()

    /**
     * Until something reads this property, no request runs.
     */
    val liveInsuranceApi: MutableLiveData<ApiResponse<GenericResponse<Insurance>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Insurance>>>().also {
            viewModelScope.launch {
                // The raw use-case result, including its own Failure content, is assigned directly
                // rather than posted.
                it.value = GetDoctorInsuranceUseCase(mid, pid, sid)()
            }
        }
    }

    fun refresh() {
        // If nothing has read liveInsuranceApi yet, this access also starts the lazy load, so two
        // requests run.
        liveInsuranceApi.postValue(Wait())
        viewModelScope.launch {
            val apiResponse = GetDoctorInsuranceUseCase(mid, pid, sid)()
            if (apiResponse is Success) {
                liveInsuranceApi.postValue(apiResponse)
            } else if (apiResponse is Failure) {
                // Unlike the initial load, failures here are replaced with one fixed
                // connection-failed message.
                liveInsuranceApi.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
            }
        }
    }


    class Factory(
        val mid: Int,
        val pid: Int,
        val sid: Int
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so any requested type gets an InsuranceViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return InsuranceViewModel(mid, pid, sid) as T
        }
    }
}
