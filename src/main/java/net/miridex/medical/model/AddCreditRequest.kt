/*
 * Holds a single amount, which Gson writes under the key "amount".
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class AddCreditRequest(
    @SerializedName("amount")
    val amount: Number
)
