/*
 * Wraps one result value as the Delete case of Action.
 */
package net.miridex.medical.data

data class Delete<T>(val result: T) : Action<T>()
