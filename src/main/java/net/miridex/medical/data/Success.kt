/*
 * Wraps the value of a successful response as an ApiResponse.
 */
package net.miridex.medical.data

data class Success<T>(val result: T) : ApiResponse<T>()
