/*
 * Describes an insurance entry that Gson maps from JSON and that Java serialization can carry,
 * along with its links.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Insurance (
        @SerializedName("InsurancesId") var insurancesId: Int? = null,
        @SerializedName("InsurancesName") var insurancesName: String,
        @SerializedName("links") var Links: ArrayList<Link> = ArrayList(),
        @SerializedName("CurrencyDiscount") var currencyDiscount: Number? = null
) : Serializable {
    /**
     * Prints each field under the same name as its JSON key, in declaration order.
     */
    override fun toString(): String {
        return "Insurance(InsurancesId=$insurancesId, InsurancesName='$insurancesName', Links=$Links, CurrencyDiscount=$currencyDiscount)"
    }
}
