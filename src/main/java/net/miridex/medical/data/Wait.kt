/*
 * Signals a pending response; show is nullable and defaults to false.
 */
package net.miridex.medical.data

data class Wait<T>(val show: Boolean? = false) :
    ApiResponse<T>()
