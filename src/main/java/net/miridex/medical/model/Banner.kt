/*
 * Holds a Gson-mapped banner record that is Serializable, with most of its JSON keys capitalized.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every scalar field defaults to null. links starts as an empty list, so callers can iterate it
 * when the "links" key is absent.
 */
data class Banner(
    @SerializedName("BannerId")
    var bannerId: Int? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Url")
    var Url: String? = null,
    @SerializedName("Link")
    var link: String? = null,
    @SerializedName("Params")
    var Params: String? = null,
    @SerializedName("Deleted")
    var Deleted: Int? = null,
    @SerializedName("links")
    var links: ArrayList<Link> = arrayListOf()
):Serializable
