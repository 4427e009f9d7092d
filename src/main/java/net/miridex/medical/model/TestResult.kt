package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Suggestion starts as an empty list rather than null. The other fields stay null until set.
 */
data class TestResult(
        @SerializedName("Description")
        var Description: String? = null,
        @SerializedName( "Fullname")
        var Fullname: String? = null,
        @SerializedName("ResultCode")
        var ResultCode: Int? = null,
        @SerializedName("Suggestion")
        var Suggestion: ArrayList<Suggestion> = ArrayList()): Serializable
