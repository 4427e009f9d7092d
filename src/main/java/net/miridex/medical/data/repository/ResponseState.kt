/*
 * Sealed base type; SuccessState and FailureState are its subclasses and carry outcomes.
 */
package net.miridex.medical.data.repository

sealed class ResponseState<T>
