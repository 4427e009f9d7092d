/*
 * Gson maps a test result with a description, full name, result code and suggestions; when built
 * in code, the suggestions list starts empty.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestResult(
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName( "Fullname")
        var Fullname: String? = null,
        @SerializedName("ResultCode")
        var ResultCode: Int? = null,
        @SerializedName("Suggestion")
        var suggestion: ArrayList<Suggestion> = ArrayList()): Serializable
