/*
 * Holds a report generation reply: link, status, msg and pId, each a nullable string read from its
 * same-named JSON key.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReportGenerateResponse(
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("pId")
    var pId: String? = null
) : Serializable
