/*
 * Holds one nullable status string, and as a data class it compares equal on that status.
 */
package net.miridex.medical.model

data class Result(
    val status: String?
)
