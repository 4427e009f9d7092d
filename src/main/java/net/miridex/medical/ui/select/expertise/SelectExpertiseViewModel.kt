package net.miridex.medical.ui.select.expertise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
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

    private var loadJob: Job? = null

    /**
     * First read launches one load with the constructor's finder; observers get nothing until it
     * returns.
     */
    val liveExpertise by lazy {
        MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>>().also {
            loadJob = viewModelScope.launch {
                val expertise = ExpertiseGroupUseCase(200, finder)
                val result = expertise()
                // The network wait does not stop on cancel, so a load cancelled by refresh posts
                // nothing.
                if (isActive) it.postValue(result)
            }
        }
    }

    fun refresh(finder: String) {
        // Wait is posted first so observers can show progress. Reading liveExpertise here also
        // starts the initial load if nothing has read it before; any earlier load is then cancelled.
        liveExpertise.postValue(Wait())
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val expertise = ExpertiseGroupUseCase(200, finder)
            // Any Failure is replaced by a fixed connection-failed message, and the original text
            // is dropped.
            val result = expertise()
            if (!isActive) return@launch
            when (result) {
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
