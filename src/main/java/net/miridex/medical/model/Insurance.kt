package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Links starts as an empty list, not null.
 */
data class Insurance (
        @SerializedName("InsurancesId") var InsurancesId: Int? = null,
        @SerializedName("InsurancesName") var InsurancesName: String,
        @SerializedName("links") var Links: ArrayList<Link> = ArrayList(),
        @SerializedName("CurrencyDiscount") var CurrencyDiscount: Number? = null
) : Serializable {
    /**
     * Differs from the generated data-class text only by quoting the name.
     */
    override fun toString(): String {
        return "Insurance(InsurancesId=$InsurancesId, InsurancesName='$InsurancesName', Links=$Links, CurrencyDiscount=$CurrencyDiscount)"
    }
}
