/*
 * Describes a bookable screening test read from JSON: its name, approver, picture flag, record
 * count, page link, description, price and linked service ID.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class ScreeningBooking(
    @SerializedName("ScreeningTestID")
    var ScreeningTestID: Int? = null,

    @SerializedName("ScreeningTestName")
    var ScreeningTestName: String? = null,

    @SerializedName("ApprovedBy")
    var ApprovedBy: String? = null,

    @SerializedName("HasPicture")
    var hasPicture: Boolean? = null,

    @SerializedName("TestRecordCount")
    var TestRecordCount: Int? = null,

    @SerializedName("PageLink")
    var pageLink: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Price")
    var price: Int? = null,

    @SerializedName("ServiceID")
    var serviceID: Int? = null
)
