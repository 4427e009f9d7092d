/*
 * Gson maps a suggestion's link, text and title, each nullable; Serializable because TestResult
 * lists these objects.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Suggestion(
        @SerializedName("Link")
        var link: String? = null,
        @SerializedName("Text")
        var text: String? = null,
        @SerializedName("Title")
        var title: String? = null): Serializable
