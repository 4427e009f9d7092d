/*
 * Holds one link whose fields are all optional; it is Serializable so an Insurance carrying these
 * links can be serialized.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Link (
    @SerializedName("rel") var rel:String? = null,
    @SerializedName("href")   var href: String? = null,
    @SerializedName("name")   var name: String? = null,
    @SerializedName("kind")   var kind: String? = null
) : Serializable
