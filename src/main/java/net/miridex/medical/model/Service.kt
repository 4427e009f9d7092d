/*
 * Holds one service parsed from JSON, with its ID, title, type, prices, rules, duration, booking
 * limit and wage rate. It is Serializable, so it can be passed on as a single object.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * serviceId and serviceTypeId have no defaults, so the class has no no-arg constructor.
 * ServicePrice and wageRate are typed Number, so they accept fractional values, while
 * ServiceInternationalPrice takes only integers.
 */
data class Service(
    @SerializedName("ServiceId")
    var serviceId: Int,

    @SerializedName("ServiceTitle")
    var serviceTitle: String? = null,

    @SerializedName("ServiceTypeId")
    var serviceTypeId: Int,

    @SerializedName("ServicePrice")
    var ServicePrice: Number? = null,

    @SerializedName("ServiceInternationalPrice")
    var ServiceInternationalPrice: Int? = null,

    @SerializedName("ServiceLaw")
    var serviceLaw: String? = null,

    @SerializedName("Repeat")
    var Repeat: Int? = null,

    @SerializedName("Default")
    var Default: Int? = null,

    @SerializedName("Duration")
    var Duration: Int? = null,

    @SerializedName("BookingTimeLimit")
    var BookingTimeLimit: Int? = null,

    @SerializedName("WageRate")
    var wageRate: Number? = null,
): Serializable
