/*
 * Version information read from JSON: platform, minimum and latest version, download value, change
 * text and a list of links. Versions are stored as plain strings and are not compared here. When
 * built in code, links defaults to an empty list.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

data class VersionResponse ( @SerializedName("Platform")
                             var Platform: String?= null  ,

                             @SerializedName("MinVersion")
                             var minVersion: String?= null,

                             @SerializedName("LastVersion")
                             var LastVersion:String?= null,

                             @SerializedName("Download")
                             var download: String?= null  ,

                             @SerializedName("Change")
                             var Change: String?= null,

                             @SerializedName("links")
                             var links: ArrayList<String> = ArrayList())
