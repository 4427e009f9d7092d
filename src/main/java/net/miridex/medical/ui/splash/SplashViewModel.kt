/*
 * Runs the splash screen's startup checks, each feeding its own LiveData: checkVersion fills
 * liveVersionResponse, checkAuthentication fills liveAuthenticationResponse, and
 * authenticateUserFlow fills liveIpCheckResponse. Each check posts Wait, runs its use case in
 * viewModelScope and reposts a Success unchanged. A Failure becomes a generic server-connection
 * failure, and other results are ignored. The checks do not depend on one another; only
 * checkAuthentication uses the token and mobile supplied through Factory.
 */
package net.miridex.medical.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.CheckAuthenticationUseCase
import net.miridex.medical.data.usecase.CheckIpUseCase
import net.miridex.medical.data.usecase.CheckVersionUseCase
import net.miridex.medical.model.AuthenticationResponse
import net.miridex.medical.model.CheckIP
import net.miridex.medical.model.CheckIpResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.VersionResponse

class SplashViewModel(private val token: String?, private val mobile: String?) : ViewModel() {

    val liveVersionResponse = MutableLiveData<ApiResponse<VersionResponse>>()
    val liveAuthenticationResponse = MutableLiveData<ApiResponse<AuthenticationResponse>>()
    val liveIpCheckResponse = MutableLiveData<ApiResponse<CheckIpResponse<CheckIP>>>()

    class Factory(val token: String?, val mobile: String?) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SplashViewModel(token, mobile) as T
        }
    }

    fun checkVersion() {
        viewModelScope.launch {
            // Wait is posted from inside the coroutine here, while authenticateUserFlow posts it
            // before launching.
            liveVersionResponse.postValue(Wait())
            when (val response = CheckVersionUseCase()()) {
                is Success -> liveVersionResponse.postValue(response)
                is Failure -> liveVersionResponse.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }
        }
    }

    fun checkAuthentication() {
        viewModelScope.launch {
            try {
                // A null or empty mobile or token throws IllegalStateException, which is caught
                // below, so neither Wait nor a request is issued.
                mobile.takeUnless { it.isNullOrEmpty() } ?: run {
                    throw IllegalStateException("mobile number not found")
                }
                token.takeUnless { token.isNullOrEmpty() } ?: run {
                    throw IllegalStateException("token not found")
                }
                liveAuthenticationResponse.postValue(Wait())
                // The !! operators come after the checks above, which have already rejected null
                // values.
                when (val response = CheckAuthenticationUseCase(mobile!!, token!!)()) {
                    is Success -> liveAuthenticationResponse.postValue(response)
                    is Failure -> liveAuthenticationResponse.postValue(
                        Failure(
                            "server connection failed",
                            MessageType.SERVER_CONNECTION_FAILED
                        )
                    )
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception thrown in the try, including one from the use case call, is posted
                // with MessageType.EMPTY_TOKEN_OR_MOBILE and the exception's own message.
                liveAuthenticationResponse.postValue(Failure(e.message, MessageType.EMPTY_TOKEN_OR_MOBILE))
            }
        }
    }

    fun authenticateUserFlow() {
        liveIpCheckResponse.postValue(Wait())
        viewModelScope.launch {
            // CheckIpUseCase takes no token or mobile, so this check runs whatever values the
            // constructor received.
            val response = CheckIpUseCase()()
            when (response) {
                is Success -> liveIpCheckResponse.postValue(response)
                is Failure -> liveIpCheckResponse.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
                else -> {}
            }
        }
    }


}
