/*
 * Models one height record that Gson maps from the server's JSON keys, and tells whether the
 * measured person entered it.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class Height(
        @SerializedName("Id") var id: Int? = null,
        @SerializedName("PersonId") var personId: Int,
        @SerializedName("Height1") var height: Long,
        @SerializedName("Datetime") var date: String,
        @SerializedName("EditorPersonId") var editorId: Int? = null,
    @SerializedName("LastEdit") var lastEdit: String? = null,
    @SerializedName("InputTypeId") var inputType: Int,
        @SerializedName("RegistrerPersonId") var registererId: Int,
        @SerializedName("PersianDate") var persianDate: String? = null,
        @SerializedName("NationalCode") var nationalCode: String? = null,
        @SerializedName("links") var links: Array<Link>? = null
)
{
    /**
     * Compares registererId with personId: equal ids such as 12 and 12 give BY_PATIENT, and any
     * other pair gives BY_DOCTOR.
     */
    fun registerer():MessageType{
        return if (registererId==personId) MessageType.BY_PATIENT else MessageType.BY_DOCTOR
    }
}
