/*
 * Declares a use case called like a function that suspends until it returns an ApiResponse.
 */
package net.miridex.medical.data

interface UseCase<T> {

    suspend operator fun invoke(): ApiResponse<T>

}
