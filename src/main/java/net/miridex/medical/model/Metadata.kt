/*
 * Holds one optional integer that Gson reads from the "VisitOnly" key.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Metadata(
    @SerializedName("VisitOnly") var VisitOnly: Int? = null,
) : Serializable {}
