/*
 * Gson reads a person's test summary, mapping JSON keys such as Typeid, Testtype and Totalcost
 * onto camel-case properties.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

/**
 * Only links has a default, so code that builds this class must pass every other argument.
 */
class Test (
        @SerializedName("PersonId")
        var personId: Int,
        @SerializedName("Typeid")
        var typeId: Int,
        @SerializedName("Count")
        var count: Int,
        @SerializedName("Testtype")
        var typeTitle: String,
        @SerializedName("TesttypeEn")
        var typeTitleEn: String,
        @SerializedName("Totalcost")
        var cost: Long,
        @SerializedName("links")
        var links: Array<Link>? = null)
