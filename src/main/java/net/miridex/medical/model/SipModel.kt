/*
 * Holds SIP connection settings (a token, domain, port and protocol) read from JSON under the
 * given keys, each of them optional.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SipModel(
        @SerializedName("sipToken")
        var sipToken: String? = null,
        @SerializedName("domain")
        var domain: String? = null,
        @SerializedName("port")
        var port: Long? = null,
        @SerializedName("protocol")
        var protocol: String? = null
) : Serializable
