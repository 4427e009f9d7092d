package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paging fields the server sends beside "items".
 */
open class PaginateResponse(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("hasMore") val hasMore: Boolean? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("offset") val offset: Int? = null
) : Serializable
