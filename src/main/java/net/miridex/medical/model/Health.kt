/*
 * Base record for health readings: whose reading it is, who entered and last edited it, dates,
 * input type and links.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * personId, inputType and registererId have no defaults, so every subclass constructor must supply
 * them.
 */
open class Health(
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("PersonId") var personId: Int,
    @SerializedName("Datetime") var date: String? = null,
    @SerializedName("EditorPersonId") var editorId: Int? = null,
    @SerializedName("LastEdit") var lastEdit: String? = null,
    @SerializedName("InputTypeId") var inputType: Int,
    @SerializedName("RegistrerPersonId") var registererId: Int,
    @SerializedName("PersianDate") var persianDate: String? = null,
    @SerializedName("NationalCode") var nationalCode: String? = null,
    @SerializedName("links") var links: Array<Link>? = null
):Serializable{


}
