/*
 * Bundles an auth token and booking id into an immutable value type, with default values for both.
 */
package net.miridex.medical.ui.components

data class ChatActivityVariables(
    val authToken: String = "",
    val bookingId: Int = 0
)
