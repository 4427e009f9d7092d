/*
 * Maps the JSON "result" key to one string, innerJsonString, which is left unparsed here.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class OuterWithdrawCreditResponse(
    @SerializedName("result") val innerJsonString: String
)
