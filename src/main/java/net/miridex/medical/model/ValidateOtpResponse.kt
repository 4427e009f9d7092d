/*
 * OTP validation reply adding a GUID and person id to Response.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class ValidateOtpResponse(val GUID: String, @SerializedName("PersonId") val personId: Int, result: Result):
   Response<Result>(result) {
}
