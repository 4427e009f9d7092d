package net.miridex.medical.ui.select.expertise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.ExpertiseGroupUseCase
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType

class SelectExpertiseViewModel(
    finder: String
) : ViewModel() {

    /**
     * First read launches one load with the constructor's finder; observers get nothing until it
     * returns.
     */
    val liveExpertise by lazy {
        MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>>().also {
            viewModelScope.launch {
                val expertise = ExpertiseGroupUseCase(200, finder)
                it.postValue(expertise())
            }
        }
    }

    fun refresh(finder: String) {
        // Wait is posted first so observers can show progress. Reading liveExpertise here also
        // starts the initial load if nothing has read it before.
        liveExpertise.postValue(Wait())
        viewModelScope.launch {
            val expertise = ExpertiseGroupUseCase(200, finder)
            // Any Failure is replaced by a fixed connection-failed message, and the original text
            // is dropped.
            when (val result = expertise()) {
                is Success -> liveExpertise.postValue(result)
                is Failure -> liveExpertise.postValue(
                    Failure(
                        reason = "server connection failed",
                        messageType = MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }
        }
    }

    class Factory(private val finder: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectExpertiseViewModel(finder = finder) as T
        }
    }
}
