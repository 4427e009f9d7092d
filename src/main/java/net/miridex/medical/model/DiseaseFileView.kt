/*
 * Describes a stored file as read through Gson: its ID, type, pixel size, visibility, owning
 * disease record ID and a list of link strings.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Unlike the nullable scalar fields, links defaults to an empty list when built through the
 * constructor.
 */
data class DiseaseFileView(
        @SerializedName("FileID")
        var fileID: Int? = null,
        @SerializedName("FileType")
        var fileType: Int? = null,
        @SerializedName("FileWidth")
        var FileWidth: Int? = null,
        @SerializedName("FileHeight")
        var FileHeight: Int? = null,
        @SerializedName("FileVisibility")
        var fileVisibility: Int? = null,
        @SerializedName("DiseaseRecordID")
        var DiseaseRecordID: Int? = null,
        @SerializedName("links")
        var links: ArrayList<String> = arrayListOf()
) : Serializable
