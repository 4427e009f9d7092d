/*
 * Asks MedicalNetwork whether a person has a rating by sending a small JSON body, and suspends
 * until the RatingResponse arrives.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.RatingResponse

class HasRatingUseCase(private val personId: Int, private val token: String, private val mobile: String) : UseCase<RatingResponse> {
    override suspend fun invoke(): ApiResponse<RatingResponse> =
        suspendCoroutine {
            // personId is an Int, so it is interpolated without quotes; for 42 the body reads
            // {"name": "hasRating","PersonId": 42}.
            val jsonData = """{"name": "hasRating","PersonId": $personId}"""
            MedicalNetwork(mobile, token).hasRating(personId, jsonData, ServiceCallback(it))
        }
}
