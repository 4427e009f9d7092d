/*
 * Requests an OTP for a phone number. It builds one form-style body from the phone, country,
 * device details, app data and OTP type, then suspends until the login service callback resumes
 * the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.LoginNetwork
import net.miridex.medical.model.GenerateOtpResponse
import net.miridex.medical.ui.login.LoginViewModel

class GenerateOtpUseCase(
    private val phone: String,
    private val countryId: Int,
    private val deviceDetail: LoginViewModel.DeviceDetails,
    private val appData: LoginViewModel.AppData,
    private val otpType: Int
) :
    UseCase<GenerateOtpResponse> {
    override suspend fun invoke(): ApiResponse<GenerateOtpResponse> = suspendCoroutine { continuation ->

        val token = "mobile=${phone}&CountryID=${countryId}&device_details=${deviceDetail.toJson()}&app_data=${appData.toJson()}&OtpType=${otpType}"

        // Device and app details go in as the JSON text from their toJson, each as a single value,
        // for example ...&device_details={...}&app_data={...}&OtpType=1.
        LoginNetwork().generateOtp(
            requestBody = token,
            callback = ServiceCallback(continuation)
        )
    }
}
