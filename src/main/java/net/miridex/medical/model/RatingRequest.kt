/*
 * Carries a rating score and optional text, serialised through Gson under the keys Rating and
 * RatingDescription.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RatingRequest(@SerializedName("Rating")
                         var rating: Int? = null,
                         @SerializedName("RatingDescription")
                         var ratingDescription: String? = null) : Serializable
