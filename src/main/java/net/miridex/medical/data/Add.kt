/*
 * Wraps one result value as the Add case of Action.
 */
package net.miridex.medical.data

data class Add<T>(val result: T) : Action<T>()
