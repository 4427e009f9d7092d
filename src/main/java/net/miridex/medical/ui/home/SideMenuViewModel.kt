/*
 * Logs the user out and reports the request's state through liveLogoutResponse. logoutUser posts
 * Wait, runs LogoutUserUseCase with the stored mobile and token inside viewModelScope, then posts
 * a Success as received or a generic connection-failure Failure. The Factory passes the same two
 * values to each instance it creates.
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
import net.miridex.medical.data.usecase.LogoutUserUseCase
import net.miridex.medical.model.AuthenticationResponse
import net.miridex.medical.model.MessageType

class SideMenuViewModel(val token: String, val mobile: String) : ViewModel() {

    val liveLogoutResponse = MutableLiveData<ApiResponse<AuthenticationResponse>>()

    fun logoutUser() {
        liveLogoutResponse.postValue(Wait())

        // The coroutine is cancelled with viewModelScope when this model is cleared, so a response
        // arriving after that is never posted.
        viewModelScope.launch {

            val logoutResponse = LogoutUserUseCase(
                mobile = mobile, token = token
            ).invoke()

            if (logoutResponse is Success)
                liveLogoutResponse.postValue(logoutResponse)
            else if (logoutResponse is Failure)
                liveLogoutResponse.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
        }
    }

    class Factory(val token: String, val mobile: String) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SideMenuViewModel(token, mobile) as T
        }
    }
}
