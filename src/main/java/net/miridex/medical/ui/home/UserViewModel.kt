/*
 * Holds a credit value as LiveData, loading it once through GetCreditUseCase when liveCredit is
 * first read and reloading it with fresh = true on refresh. Both paths post into the same
 * liveCredit, so observers see the first result, then a Wait placeholder during refresh, then the
 * refreshed Success or a fixed Failure. The nested Factory passes the same constructor arguments
 * through so a ViewModelProvider can build the model.
 */
package net.miridex.medical.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.usecase.GetCreditUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response

open class UserViewModel(
    val token: String,
    val mobile: String,
    val personId: Int,
    val request: PersonGeneralRequest,
    val dataStore: DataStore<Int>
) : ViewModel() {

    /**
     * The first read creates the LiveData and starts the load in viewModelScope. postValue is used
     * because it can be called from any thread.
     */
    val liveCredit: MutableLiveData<ApiResponse<Response<Int>>> by lazy {
        MutableLiveData<ApiResponse<Response<Int>>>().also {
            viewModelScope.launch {
                it.postValue(GetCreditUseCase(token, mobile, request, personId, dataStore).invoke())
            }
        }
    }

    open fun refresh() {
        // Wait is posted before the request so observers can show progress. Reading liveCredit
        // here also starts the lazy first load if nothing has read it yet.
        liveCredit.postValue(Wait())
        viewModelScope.launch {
            GetCreditUseCase(token, mobile, request, personId, dataStore, fresh = true).invoke().also {
                if (it is Success)
                    liveCredit.postValue(it)
                else if (it is Failure)
                    liveCredit.postValue(
                        Failure(
                            "server connection failed",
                            MessageType.SERVER_CONNECTION_FAILED
                        )
                    )
            }
        }
    }

    class Factory constructor(
        val token: String,
        val mobile: String,
        val personId: Int,
        val request: PersonGeneralRequest,
        val dataStore: DataStore<Int>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: a UserViewModel is returned whatever modelClass asks for.
            return UserViewModel(token, mobile, personId, request, dataStore) as T
        }
    }

}
