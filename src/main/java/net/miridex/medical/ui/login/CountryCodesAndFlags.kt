package net.miridex.medical.ui.login

/**
 * Data class, so equals and hashCode compare all four fields.
 */
data class CountryCodesAndFlags(val Code: String,
                                val Name: String,
                                val IconSource: String,
                                val CountryID: Int)
