package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class Suggestion(
        @SerializedName("Link")
        var Link: String? = null,
        @SerializedName("Text")
        var Text: String? = null,
        @SerializedName("Title")
        var Title: String? = null): Serializable
