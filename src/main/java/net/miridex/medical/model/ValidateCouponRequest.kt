/*
 * Pairs an operation name with its coupon parameters under the "parameters" key, which default to
 * an empty instance rather than null.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class ValidateCouponRequest (@SerializedName("name")
                                    var name: String? = null,

                                  @SerializedName("parameters")
                                    var validateCouponParameters: ValidateCouponParameters? = ValidateCouponParameters())
