package net.miridex.medical.ui.select.date

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetShiftsUseCase
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift

/**
 * @property token String
 * @property mobile String
 * @property doctor Doctor
 * @property service Service
 * @property liveShift MutableLiveData<ApiResponse<GenericResponse<Shift>>>
 * @constructor
 */
class SelectDateViewModel(
    private val token: String,
    private val mobile: String,
    private val doctor: Doctor,
    private val service: Service
) : ViewModel() {
    /**
     * Created lazily, so the first read of liveShift starts the fetch. The value stays unset until
     * that coroutine finishes. viewModelScope runs on the main thread, so setting value directly
     * is allowed there.
     */
    val liveShift: MutableLiveData<ApiResponse<GenericResponse<Shift>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Shift>>>().also { data ->
            viewModelScope.launch {
                // With no group view link or href, nothing is requested and the LiveData receives
                // null.
                val responseData: ApiResponse<GenericResponse<Shift>>? = doctor.shiftTimeSheetGroupViewLink?.href?.let { href ->
                    GetShiftsUseCase(
                        token, mobile, href, service.serviceId, 0 == (doctor.justInPerson ?: 0)
                    ).invoke()
                }
                data.value = responseData
            }
        }
    }

    fun refresh() {
        // Reading liveShift here also runs the lazy initial fetch if it has not run yet. Observers
        // see Wait before the result arrives.
        liveShift.postValue(Wait())
        viewModelScope.launch {
            // With no group view link or href, nothing is requested and Wait is replaced by null,
            // as in the initial fetch.
            val responseData: ApiResponse<GenericResponse<Shift>>? = doctor.shiftTimeSheetGroupViewLink?.href?.let { href ->
                GetShiftsUseCase(
                    token, mobile, href, service.serviceId,0 == (doctor.justInPerson ?: 0)
                ).invoke()
            }

            // Only null, Success and Failure replace Wait. A Failure is re-posted with a fixed
            // server-connection message instead of its own.
            if (responseData == null)
                liveShift.postValue(null)
            else if (responseData is Success<GenericResponse<Shift>>)
                liveShift.postValue(responseData)
            else if (responseData is Failure<GenericResponse<Shift>>)
                liveShift.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
        }
    }

    /**
     * @property token String
     * @property mobile String
     * @property doctor Doctor
     * @property service Service
     * @constructor
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        val token: String,
        val mobile: String,
        val doctor: Doctor,
        val service: Service
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; this factory always returns a SelectDateViewModel.
            return SelectDateViewModel(token, mobile, doctor, service) as T
        }
    }
}
