/*
 * Holds one file's metadata, with Gson mapping snake_case keys such as mime_type and mini_preview
 * onto nullable camelCase properties.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class File(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("extension")
    var extension: String? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("mime_type")
    var mimeType: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("mini_preview")
    var miniPreview: String? = null
) : Serializable
