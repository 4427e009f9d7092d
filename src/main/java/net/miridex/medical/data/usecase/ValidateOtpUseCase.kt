/*
 * Checks a one-time code by putting the phone, country, device and app details, the code and the
 * optional names into one form-style parameter string, then passing it to
 * LoginNetwork.validateOtp. suspendCoroutine turns that callback call into a suspend result, so
 * invoke returns the ApiResponse handed to ServiceCallback.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.LoginNetwork
import net.miridex.medical.model.ValidateOtpResponse
import net.miridex.medical.ui.login.LoginViewModel

class ValidateOtpUseCase(
    private val phone: String,
    private val countryId: Int,
    private val deviceDetail: LoginViewModel.DeviceDetails,
    private val appData: LoginViewModel.AppData,
    private val code: String,
    private val firstName: String?,
    private val lastName: String?
) : UseCase<ValidateOtpResponse> {
    override suspend fun invoke(): ApiResponse<ValidateOtpResponse> {
        // Values are inserted as they are, and a null first or last name is sent as an empty string.
        val params = "mobile=${phone}&CountryID=${countryId}&device_details=${deviceDetail.toJson()}&app_data=${appData.toJson()}&otp=${code}&Firstname=${firstName ?: ""}&Lastname=${lastName ?: ""}"
        // Each call creates a new LoginNetwork, and the coroutine stays suspended until
        // ServiceCallback resumes the continuation.
        return suspendCoroutine { continuation ->
            LoginNetwork().validateOtp(params, ServiceCallback(continuation))
        }
    }
}
