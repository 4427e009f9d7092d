/*
 * Successful ResponseState outcome that holds the produced result of type T.
 */
package net.miridex.medical.data.repository

data class SuccessState<T>(val result: T) : ResponseState<T>()
