/*
 * Result of a coupon check, read from the keys Price, CouponId, Result and Msg. Each field is
 * nullable, so a key missing from the reply stays null.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class ValidateCouponResponse( @SerializedName("Price")
                                   var price : Int? = null,

                                   @SerializedName("CouponId")
                                   var CouponId: Int? = null,

                                   @SerializedName("Result")
                                   var result: Boolean? = null,

                                   @SerializedName("Msg")
                                   var msg:String? = null)
