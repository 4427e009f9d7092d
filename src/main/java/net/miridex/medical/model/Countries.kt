package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "CountryID" differs in case from the property name, so the annotation is required.
 */
class Countries(
	@SerializedName("CountryID") var CountryId: Int? = null,
	@SerializedName("CountryName") var CountryName: String,
	@SerializedName("links") var links: ArrayList<Link> = ArrayList()
) : Simple<String> {

	override fun getTitle(): String = this.CountryName

	override fun toString(): String {
		return "Countries(CountryId=$CountryId, CountryName='$CountryName', links=$links)"
	}
}
