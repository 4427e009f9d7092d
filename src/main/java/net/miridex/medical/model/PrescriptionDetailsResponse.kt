/*
 * Holds the decoded reply to a prescription details request: the item list plus paging and status
 * fields. Gson binds each field to the JSON key in its annotation.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments. It then starts
 * with an empty item list and a fresh Metadata, while the other fields stay null.
 */
data class PrescriptionDetailsResponse(@SerializedName("Items")
                                       var items: ArrayList<PrescriptionDetailItem> = arrayListOf(),
                                       @SerializedName("Metadata")
                                       var Metadata: Metadata? = Metadata(),
                                       @SerializedName("Count")
                                       var Count: Int? = null,
                                       @SerializedName("Limit")
                                       var Limit: Int? = null,
                                       @SerializedName("Success")
                                       var Success: Boolean? = null,
                                       @SerializedName("Code")
                                       var code: Int? = null,
                                       @SerializedName("Msg")
                                       var msg: String? = null) : Serializable
