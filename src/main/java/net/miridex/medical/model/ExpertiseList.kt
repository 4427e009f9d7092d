package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Field names match the JSON keys exactly. Every field defaults to null, and the service flags are
 * Int rather than Boolean.
 */
data class ExpertiseList(
    @SerializedName("ExpertiseGroupID")
    var ExpertiseGroupID:Int?=null,
    @SerializedName("ExpertiseGroupNameEn")
    var ExpertiseGroupNameEn:String?=null,
    @SerializedName("ExpertiseGroupNameFa")
    var ExpertiseGroupNameFa:String?=null,
    @SerializedName("ExpertiseGroupNameAr")
    var ExpertiseGroupNameAr:String?=null,
    @SerializedName("ExpertiseGroupDescription")
    var ExpertiseGroupDescription:String?=null,
    @SerializedName("HasInPersonService")
    var HasInPersonService:Int?=null,
    @SerializedName("HasOnlineService")
    var HasOnlineService:Int?=null
):Serializable
