/*
 * Paginated reply that adds a generic items list to PaginateResponse.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class CheckIpResponse<T>(
    @SerializedName("items")
    val items: List<T>
) : PaginateResponse()
