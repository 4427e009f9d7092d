/*
 * Carries one disease record file's reference, pixel size, type and visibility, each bound by Gson
 * to the JSON key in its annotation.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DiseaseFile(
        @SerializedName("RecordFile")
        var RecordFile: String? = null,
        @SerializedName("FileWidth")
        var FileWidth: Int? = null,
        @SerializedName("FileHeight")
        var FileHeight: Int? = null,
        @SerializedName("FileType")
        var fileType: Int? = null,
        @SerializedName("FileVisibility")
        var fileVisibility: Int? = null
) : Serializable
