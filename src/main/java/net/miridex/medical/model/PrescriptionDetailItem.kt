/*
 * Holds one prescription line item exchanged as JSON through Gson, such as a service or drug with
 * its quantity, dosage, timing, body site and status. Each @SerializedName fixes the JSON key, so
 * a Kotlin property can be renamed without changing the wire format, but changing an annotation
 * string breaks the mapping. Every property is a nullable var that defaults to null, so a key
 * missing from the JSON stays null, and callers must null-check before use. Because the fields are
 * mutable, a parsed instance can be edited in place, and any edit changes its equals and hashCode
 * results.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use before it fills fields from the JSON. Serializable lets the item pass through
 * Java serialization, so each property type must stay serializable. Flag-like fields such as Sent,
 * Delivered, DoNotPerform and HasTemplate are Int?, not Boolean, so the JSON must carry numbers
 * for them. DateDo is kept as a raw string with no date parsing. Each ID field and its matching
 * name field are stored separately, and nothing here keeps them consistent.
 */
data class PrescriptionDetailItem(
    @SerializedName("OrderID")
    var OrderID: Int? = null,

    @SerializedName("PrescriptionID")
    var prescriptionID: Int? = null,

    @SerializedName("ServiceID")
    var serviceID: Int? = null,

    @SerializedName("ServiceName")
    var ServiceName: String? = null,

    @SerializedName("ServiceTypeID")
    var serviceTypeID: Int? = null,

    @SerializedName("ServiceType")
    var ServiceType: String? = null,

    @SerializedName("Quantity")
    var Quantity: Int? = null,

    @SerializedName("QuantityUnitID")
    var QuantityUnitID: Int? = null,

    @SerializedName("QuantityUnitName")
    var QuantityUnitName: String? = null,

    @SerializedName("ConsumptionID")
    var ConsumptionID: Int? = null,

    @SerializedName("Consumption")
    var Consumption: String? = null,

    @SerializedName("ConsumptionInstructionID")
    var ConsumptionInstructionID: Int? = null,

    @SerializedName("ConsumptionInstruction")
    var ConsumptionInstruction: String? = null,

    @SerializedName("CreateBy")
    var CreateBy: Int? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Sent")
    var Sent: Int? = null,

    @SerializedName("Repeat")
    var Repeat: Int? = null,

    @SerializedName("DateDo")
    var DateDo: String? = null,

    @SerializedName("Delivered")
    var Delivered: Int? = null,

    @SerializedName("Status")
    var Status: String? = null,

    @SerializedName("Dosage")
    var Dosage: Int? = null,

    @SerializedName("DosageUnitID")
    var DosageUnitID: Int? = null,

    @SerializedName("DosageUnitName")
    var DosageUnitName: String? = null,

    @SerializedName("PatientInstruction")
    var PatientInstruction: String? = null,

    @SerializedName("PriorityTypeID")
    var PriorityTypeID: Int? = null,

    @SerializedName("PriorityTypeName")
    var PriorityTypeName: String? = null,

    @SerializedName("BodySiteDescription")
    var BodySiteDescription: String? = null,

    @SerializedName("BodySiteID")
    var BodySiteID: Int? = null,

    @SerializedName("BodySiteName")
    var BodySiteName: String? = null,

    @SerializedName("AsNeedDescription")
    var AsNeedDescription: String? = null,

    @SerializedName("AsNeedTypeID")
    var AsNeedTypeID: Int? = null,

    @SerializedName("AsNeedTypeName")
    var AsNeedTypeName: String? = null,

    @SerializedName("DrugMethodID")
    var DrugMethodID: Int? = null,

    @SerializedName("DrugMethodName")
    var DrugMethodName: String? = null,

    @SerializedName("DrugMethodDescription")
    var DrugMethodDescription: String? = null,

    @SerializedName("DrugReasonID")
    var DrugReasonID: Int? = null,

    @SerializedName("DrugReasonName")
    var DrugReasonName: String? = null,

    @SerializedName("DrugReasonDescription")
    var DrugReasonDescription: String? = null,

    @SerializedName("DoNotPerform")
    var DoNotPerform: Int? = null,

    @SerializedName("ImagingServiceTypeID")
    var ImagingServiceTypeID: Int? = null,

    @SerializedName("ImagingServiceTypeName")
    var ImagingServiceTypeName: String? = null,

    @SerializedName("LateralityID")
    var LateralityID: Int? = null,

    @SerializedName("LateralityName")
    var LateralityName: String? = null,

    @SerializedName("HasTemplate")
    var HasTemplate: Int? = null,

    @SerializedName("HasFavoriteTemplate")
    var HasFavoriteTemplate: Int? = null

) : Serializable
