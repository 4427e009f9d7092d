/*
 * Gson maps the reportId and PrescriptionID keys onto nullable fields that default to null.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReportGenerateRequest(
    @SerializedName("reportId")
    var reportId: Int? = null,
    @SerializedName("PrescriptionID")
    var prescriptionID: String? = null
) : Serializable
