/*
 * Drives the one-time-code screen: it checks the entered code and, for new users, their names,
 * then exchanges the code for an app token and SIP settings that it writes to the authentication
 * data store. A second path asks the server to send a fresh code. Both paths report through one
 * LiveData stream, posting Wait first and then a result. A nested factory supplies the screen
 * size, data store and new-user flag that the constructor needs.
 */
package net.miridex.medical.ui.verify

import android.util.Size

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.usecase.GenerateOtpUseCase
import net.miridex.medical.data.usecase.GetSipTokenUseCase
import net.miridex.medical.data.usecase.ValidateOtpUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.login.LoginViewModel

/**
 * Extends TimerViewModel and calls startTimer during construction, so the countdown is already
 * running when the screen first shows.
 */
class ValidateViewModel(
    private val size: Size,
    private val dataStore: AuthenticationDataStore,
    private val newUser: Boolean,
) : TimerViewModel() {
    /**
     * Each verify or login call posts Wait first, then at most one final value. When a use case
     * returns something other than Success or Failure, the stream stays at Wait.
     */
    val liveResponse = MutableLiveData<ApiResponse<*>>()

    init {
        startTimer()
    }

    /**
     * Checks the input synchronously, builds the device and app payloads, and only then starts the
     * network work in a coroutine.
     */
    fun verify(phone: String?, countryId: Int, code: String?, firstName: String? = null, lastName: String? = null) {
        liveResponse.postValue(Wait<Any>())

        try {
            // Two distinct messages. A null or empty code gets the first one, and a five-character
            // code such as "12345" gets the second.
            if (code.isNullOrEmpty())
                throw IllegalArgumentException("کد اعتبارسنجی وارد نشده است")
            else if (code.length != 6)
                throw IllegalArgumentException("کد اعتبارسنجی به طور کامل وارد نشده است")

            // for new user check first name last name
            if (newUser) {
                // Names are required only when the flag was set through the factory. A value of "
                // " counts as blank and is rejected.
                if (firstName.isNullOrBlank())
                    throw java.lang.IllegalArgumentException("نام وارد نشده است")
                if (lastName.isNullOrBlank())
                    throw java.lang.IllegalArgumentException("نام خانوادگی وارد نشده است")
            }
        } catch (e: Exception) {
            // Turns any validation exception into a Failure that carries its message, and returns
            // before any network call is made.
            liveResponse.postValue(Failure<Any>(e.message))
            return
        }

        // The resolution comes from the injected Size, so a 1080x1920 size is sent as "1080*1920".
        val deviceDetails = LoginViewModel.DeviceDetails(
            Os = "android",
            OsVersion = "${android.os.Build.VERSION.SDK_INT}",
            DeviceInfo = LoginViewModel.DeviceInfo(
                resolation = "${size.width}*${size.height}",
                CpuArchitecture = System.getProperty("os.arch"),
                MachineHostName = android.os.Build.MODEL,
                UIID = "{00000000-0000-0000-0000-000000000000}",
                fcmID = "",
                Metrix = LoginViewModel.Metrix()
            )
        )

        val appData = LoginViewModel.AppData(
            Version = "6.5.1-GP",
            ID = "net.miridex.medical"
        )
        // Runs in viewModelScope, so the whole chain is cancelled if the ViewModel is cleared
        // partway through.
        viewModelScope.launch {
            when (val response =
                ValidateOtpUseCase(
                    phone!!,
                    countryId,
                    deviceDetails,
                    appData,
                    code,
                    firstName,
                    lastName
                )()
            ) {
                is Success -> {
                    Log.d("validate", "app token received")

                    // save authentication data in data store
                    dataStore.save(PreferenceKeys.PHONE, phone)
                    // The phone, token and person id are saved before the SIP request. If that
                    // request fails, they stay stored even though a Failure is posted.
                    dataStore.save(PreferenceKeys.TOKEN, response.result.GUID)
                    dataStore.save(PreferenceKeys.PERSON_ID, response.result.personId)

                    // The SIP request is authorised with the GUID that was just received, so it
                    // cannot run before OTP validation succeeds.
                    val sipTokenResponse =
                        GetSipTokenUseCase(phone, response.result.GUID)()
                    when (sipTokenResponse) {
                        is Success -> {
                            Log.d("validate", "sip object received")
                            // The port is stored as an Int converted from the response value. The
                            // other SIP fields are stored as they arrive.
                            dataStore.save(PreferenceKeys.SIP_TOKEN, sipTokenResponse.result.sipToken!!)
                            dataStore.save(PreferenceKeys.SIP_DOMAIN, sipTokenResponse.result.domain!!)
                            dataStore.save(
                                PreferenceKeys.SIP_PORT,
                                sipTokenResponse.result.port!!.toInt()
                            )
                            dataStore.save(
                                PreferenceKeys.SIP_PROTOCOL,
                                sipTokenResponse.result.protocol!!
                            )

                            // handle success response
                            liveResponse.postValue(response)
                        }
                        is Failure -> {
                            // A failure at either step produces the same LOGIN_FAILED_TRY_AGAIN
                            // message, so observers cannot tell which request failed.
                            liveResponse.postValue(
                                Failure<Any>(
                                    "login failed, try again",
                                    MessageType.LOGIN_FAILED_TRY_AGAIN
                                )
                            )
                        }
                        else -> {}
                    }
                }
                is Failure -> {
                    liveResponse.postValue(
                        Failure<Any>(
                            "login failed, try again",
                            MessageType.LOGIN_FAILED_TRY_AGAIN
                        )
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Asks the server to send a new code, passing otpType through unchanged, with the same device
     * details that verify sends.
     */
    fun login(phone: String?, countryId: Int, otpType: Int) {
        liveResponse.postValue(Wait<Any>())
        val deviceDetails = LoginViewModel.DeviceDetails(
            Os = "android",
            OsVersion = "${android.os.Build.VERSION.SDK_INT}",
            DeviceInfo = LoginViewModel.DeviceInfo(
                resolation = "${size.width}*${size.height}",
                CpuArchitecture = System.getProperty("os.arch"),
                MachineHostName = android.os.Build.MODEL,
                UIID = "{00000000-0000-0000-0000-000000000000}",
                fcmID = "",
                Metrix = LoginViewModel.Metrix()
            )
        )

        val appData = LoginViewModel.AppData(
            Version = "6.5.1-GP",
            ID = "net.miridex.medical"
        )

        viewModelScope.launch {
            when (GenerateOtpUseCase(phone!!, countryId, deviceDetails, appData, otpType)()) {
                is Success -> {
                    // The timer restarts only when sending succeeds. After a failed send, the old
                    // countdown is left as it was.
                    restartTimer()
                    // Both outcomes are posted as Failure objects, so observers tell "sent" from
                    // "failed" only by the MessageType.
                    liveResponse.postValue(
                        Failure<Any>(
                            "verification code sent",
                            MessageType.VERIFICATION_CODE_SENT
                        )
                    )
                }
                is Failure -> {
                    liveResponse.postValue(
                        Failure<Any>(
                            "verification code failed",
                            MessageType.VERIFICATION_CODE_FAILED
                        )
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Needed because the ViewModel takes constructor arguments. isNewUser is passed on as newUser.
     */
    class Factory(
        private val size: Size,
        private val dataStore: AuthenticationDataStore,
        private val isNewUser: Boolean,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ValidateViewModel, casting it to T without a
         * check.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ValidateViewModel(
                size,
                dataStore,
                isNewUser
            ) as T
        }
    }
}
