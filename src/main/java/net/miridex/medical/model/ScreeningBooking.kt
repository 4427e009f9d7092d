package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys exactly, capitals included, and a key the JSON omits stays null. Unlike
 * Screening, this class is not Serializable.
 */
data class ScreeningBooking(
    @SerializedName("ScreeningTestID")
    var ScreeningTestID: Int? = null,

    @SerializedName("ScreeningTestName")
    var ScreeningTestName: String? = null,

    @SerializedName("ApprovedBy")
    var ApprovedBy: String? = null,

    @SerializedName("HasPicture")
    var HasPicture: Boolean? = null,

    @SerializedName("TestRecordCount")
    var TestRecordCount: Int? = null,

    @SerializedName("PageLink")
    var PageLink: String? = null,

    @SerializedName("Description")
    var Description: String? = null,

    @SerializedName("Price")
    var Price: Int? = null,

    @SerializedName("ServiceID")
    var ServiceID: Int? = null
)
