/*
 * Fetches screening data for one person through GetScreeningUseCase, using the person id, token
 * and mobile that the Factory passes into the constructor. The first read of liveScreening starts
 * the fetch, and refresh later posts Wait followed by a new result into that same LiveData.
 */
package net.miridex.medical.ui.health.screening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetScreeningUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Screening

class ScreeningViewModel(internal val personId:Int,internal val token:String,internal val mobile:String) : ViewModel() {


    class Factory(private val personId:Int,private val token:String,private val mobile:String):
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ScreeningViewModel(personId,token,mobile) as T
        }
    }

    /**
     * The fetch starts only on first access; later reads return the same LiveData.
     */
    val liveScreening by lazy {
        val result = MutableLiveData<ApiResponse<GenericResponse<Screening>>>()
        viewModelScope.launch {
            result.value = GetScreeningUseCase(token ,mobile,personId).invoke()
        }
        result
    }


    fun refresh()
    {
        liveScreening.postValue(Wait())
        viewModelScope.launch {
            val result = GetScreeningUseCase(token ,mobile,personId).invoke()
            // A Success is posted unchanged, but any Failure is replaced by a generic
            // server-connection failure, so the use case's own reason is dropped.
            if (result is Success )
                liveScreening.postValue(result)
            else if (result is Failure )
                liveScreening.postValue(Failure(reason = "server connection failed",messageType = MessageType.SERVER_CONNECTION_FAILED))
        }
    }
}
