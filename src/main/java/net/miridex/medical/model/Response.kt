/*
 * Wraps a payload of type T that Gson reads from the JSON key result.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

open class Response<T>(
    @SerializedName("result")
    val result: T
)
