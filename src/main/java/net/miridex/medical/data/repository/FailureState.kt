/*
 * Failed ResponseState outcome carrying an optional, possibly null, reason.
 */
package net.miridex.medical.data.repository

data class FailureState<T>(val reason: String?) : ResponseState<T>()
