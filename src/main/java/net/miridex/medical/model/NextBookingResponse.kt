/*
 * PaginateResponse subclass that adds a Gson-mapped "items" value of generic type T.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class NextBookingResponse<T>(
    @SerializedName("items") val items: T
) : PaginateResponse()
