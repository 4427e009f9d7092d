/*
 * Holds a country parsed by Gson, titled by its name.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class Countries(
	@SerializedName("CountryID") var countryId: Int? = null,
	@SerializedName("CountryName") var countryName: String,
	@SerializedName("links") var links: ArrayList<Link> = ArrayList()
) : Simple<String> {

	override val title: String get() = this.countryName

	/**
	 * Prints the JSON-style field names rather than the Kotlin property names.
	 */
	override fun toString(): String {
		return "Countries(CountryId=$countryId, CountryName='$countryName', links=$links)"
	}
}
