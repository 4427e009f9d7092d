/*
 * Carries one expertise group as Gson reads it from JSON: an ID, name variants keyed En, Fa and
 * Ar, a description and service flags.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpertiseList(
    @SerializedName("ExpertiseGroupID")
    var ExpertiseGroupID:Int?=null,
    @SerializedName("ExpertiseGroupNameEn")
    var expertiseGroupNameEn:String?=null,
    @SerializedName("ExpertiseGroupNameFa")
    var expertiseGroupNameFa:String?=null,
    @SerializedName("ExpertiseGroupNameAr")
    var expertiseGroupNameAr:String?=null,
    @SerializedName("ExpertiseGroupDescription")
    var ExpertiseGroupDescription:String?=null,
    @SerializedName("HasInPersonService")
    var HasInPersonService:Int?=null,
    @SerializedName("HasOnlineService")
    var HasOnlineService:Int?=null
):Serializable
