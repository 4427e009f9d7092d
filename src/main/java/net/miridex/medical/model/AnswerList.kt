/*
 * Holds a Gson-mapped set of personal and health answers and is Serializable, so the whole object
 * can be passed between components.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so an absent JSON key leaves that field null. The keys match the
 * property names, including the capitalized "Address", and mobileNumber is a Long rather than a
 * String.
 */
data class AnswerList(
    @SerializedName("Address")
    var Address: String? = null,
    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("hadChildbirth")
    var hadChildbirth: String? = null,
    @SerializedName("insurance")
    var insurance: String? = null,
    @SerializedName("lastMammographyRecord")
    var lastMammographyRecord: String? = null,
    @SerializedName("maritalStatus")
    var maritalStatus: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: Long? = null,
    @SerializedName("state")
    var state: String? = null
):Serializable
