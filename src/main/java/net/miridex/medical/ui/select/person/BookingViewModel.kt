/*
 * Books a reservation through ReserveUseCase and reports the outcome to observers of liveReserve.
 * Each call to reserve or refresh first posts Wait and then runs the use case in viewModelScope,
 * so the request is cancelled when the ViewModel is cleared. The token and mobile come from the
 * Factory and are reused for every request.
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
import net.miridex.medical.data.usecase.ReserveUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Response

class BookingViewModel(
    private val token: String,
    private val mobile: String
) :
    ViewModel() {
    /**
     * Holds Wait while a request is pending, then the Success from the use case or a generic
     * Failure.
     */
    val liveReserve: MutableLiveData<ApiResponse<Response<Boolean>>> = MutableLiveData()

    fun reserve(
        shiftId: Int,
        serviceId: Int,
        clock: String,
        personId: Int,
        bookingType: Int,
    ) {
        // Wait is posted before the launch so observers see the pending state before the request
        // starts.
        liveReserve.postValue(Wait())
        viewModelScope.launch {
            val apiResponse =
                ReserveUseCase(token, mobile, shiftId, serviceId, clock, personId, bookingType)()
            // Any other result type posts nothing, so Wait stays as the last value.
            if (apiResponse is Success) {
                liveReserve.postValue(apiResponse)
            } else if (apiResponse is Failure) {
                // The use case's own failure content is dropped and replaced with one fixed
                // connection-failed message.
                liveReserve.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
            }
        }
    }

    /**
     * Nothing is stored between calls, so the caller must pass the booking arguments again.
     */
    fun refresh(
        shiftId: Int,
        serviceId: Int,
        clock: String,
        personId: Int,
        bookingType: Int,
    ) {
        reserve(shiftId, serviceId, clock, personId, bookingType)
    }

    class Factory(
        val token: String,
        val mobile: String
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so any requested type gets a BookingViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BookingViewModel(token, mobile) as T
        }
    }
}
