package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

/**
 * An ADF action body: {"name": methodName, "parameters": maps}.
 */
open class GeneralRequest(methodName: String, maps: Array<Map<String, Any>>) {
    @SerializedName("name")
    val name: String = methodName

    @SerializedName("parameters")
    val parameters: Array<Map<String, Any>> = maps
}
