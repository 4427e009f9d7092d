/*
 * Loads medical centers through MedicalCenterUseCase(200) and publishes each ApiResponse state on
 * a single LiveData. The first read of liveMedicalCenter creates it and starts the initial load.
 * refresh posts Wait, then reloads, passing Success through and turning any Failure into a fixed
 * server-connection Failure.
 */
package net.miridex.medical.ui.select.medical.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.MedicalCenterUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.MessageType

class SelectMedicalCenterViewModel : ViewModel() {

    val liveMedicalCenter by lazy {
        MutableLiveData<ApiResponse<GenericResponse<MedicalCenter>>>().also {
            viewModelScope.launch {
                val medicalCenter = MedicalCenterUseCase(200)
                // The initial load posts the result unchanged, Failure included.
                it.postValue(medicalCenter())
            }
        }
    }

    fun refresh() {
        // Reading liveMedicalCenter here also starts the initial load if it has not been read yet.
        // No job is tracked, so earlier loads are not cancelled.
        liveMedicalCenter.postValue(Wait())
        viewModelScope.launch {
            val medicalCenter = MedicalCenterUseCase(200)
            // Other states post nothing, so observers stay on Wait.
            when (val result = medicalCenter()) {
                is Success -> liveMedicalCenter.postValue(result)
                is Failure -> liveMedicalCenter.postValue(
                    Failure(
                        reason = "server connection failed",
                        messageType = MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectMedicalCenterViewModel() as T
        }
    }
}
