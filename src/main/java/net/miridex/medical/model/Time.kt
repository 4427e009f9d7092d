/*
 * Gson maps one time slot of a shift: the time text plus nullable reserved, expired and count
 * values; time and shiftId have no default.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Time (
        @SerializedName("Time")
        var time: String,
        @SerializedName("Reserved")
        var reserved: Boolean? = null,
        @SerializedName("Expired")
        var Expired: Boolean? = null,
        @SerializedName("Count")
        var Count:Int? = null,
        @SerializedName("ShiftId")
        var shiftId:Int): Serializable
