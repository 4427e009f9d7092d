/*
 * Parameters sent to validate a coupon: shift, person, service, coupon code and insurance. Every
 * field is nullable and defaults to null, and Gson by default leaves null fields out of the JSON.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class ValidateCouponParameters( @SerializedName("shiftId")
                                     var shiftId: Int? = null,

                                     @SerializedName("personId")
                                     var personId: Int? = null,

                                     @SerializedName("serviceId")
                                     var serviceId: Int? = null,

                                     @SerializedName("Coupon")
                                     var Coupon: String? = null,

                                     @SerializedName("insurance")
                                     var insurance : Int? = null)
