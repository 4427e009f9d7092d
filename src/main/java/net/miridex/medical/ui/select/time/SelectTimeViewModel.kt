/*
 * Exposes one shift to the time-selection screen as LiveData, fetching it with GetShiftUseCase
 * from the doctor's shift time-sheet link followed by "/" and the shift id. The first read of
 * liveShift starts the initial load, and refresh repeats it after posting Wait. Factory passes in
 * the token, mobile, doctor and shift.
 */
package net.miridex.medical.ui.select.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetShiftUseCase
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Shift

class SelectTimeViewModel(
    private val token: String,
    private val mobile: String,
    private val doctor: Doctor,
    private val shift: Shift
) : ViewModel() {

    val liveShift: MutableLiveData<ApiResponse<Shift>>
        by lazy {
            MutableLiveData<ApiResponse<Shift>>().apply {
                viewModelScope.launch {
                    // With no time-sheet link or href, no request is made and the value becomes
                    // null; with an href h and shiftId s, the request goes to h/s.
                    val response = doctor.shiftTimeSheetGroupViewLink?.href?.let {
                        val useCase = GetShiftUseCase(token, mobile, it + "/" + shift.shiftId)
                        useCase()
                    }
                    // The raw result is stored, so unlike refresh, a Failure here keeps its own
                    // message.
                    value = response
                }
            }
        }

    class Factory(val token: String, val mobile: String, val doctor: Doctor, val shift: Shift) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            SelectTimeViewModel(token, mobile, doctor, shift) as T
    }


    fun refresh() {
        // On first use, reading liveShift here creates it, which also starts the lazy initial load
        // alongside this one.
        liveShift.postValue(Wait())
        viewModelScope.launch {
            val useCase = doctor.shiftTimeSheetGroupViewLink?.href?.let {
                GetShiftUseCase(token, mobile, it + "/" + shift.shiftId)
            }
            // A missing link posts null, a Failure is replaced by a generic server-connection
            // failure, and any other result, such as Wait, is dropped.
            when (val shiftResponse = useCase?.invoke()) {
                null -> liveShift.postValue(null)
                is Success -> liveShift.postValue(shiftResponse)
                is Failure -> liveShift.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }
        }
    }
}
