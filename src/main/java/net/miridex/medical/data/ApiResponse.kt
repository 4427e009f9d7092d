/*
 * Roots the sealed result type that use cases and service callbacks return.
 */
package net.miridex.medical.data

sealed class ApiResponse<T>
