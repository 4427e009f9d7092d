/*
 * Handles sign-in steps: requesting and checking a one-time code and updating the push token. It
 * extends Network directly, so no Basic credentials are attached. Each body is a raw String. The
 * encrypted flag is forwarded, so these calls pass through the encryption interceptors when it is
 * true.
 */
package net.miridex.medical.data.network

import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.model.FCMTokenResponse
import net.miridex.medical.model.GenerateOtpResponse
import net.miridex.medical.model.ValidateOtpResponse

class LoginNetwork(encrypted: Boolean = false) : Network(encrypted) {

    fun generateOtp(requestBody: String, callback: ServiceCallback<GenerateOtpResponse>) {
        api.generateOtp(requestBody).enqueue(SimpleCallback(callback))
    }

    fun validateOtp(body: String, callback: ServiceCallback<ValidateOtpResponse>) {
        api.validateOtp(body).enqueue(SimpleCallback(callback))
    }

    fun updateFCMToken(body: String, callback: ServiceCallback<FCMTokenResponse>) {
        api.updateFCMToken(body).enqueue(SimpleCallback(callback))
    }
}
