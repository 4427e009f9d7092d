/*
 * Submits a rating for a booking to MedicalNetwork and suspends until the network callback resumes
 * the coroutine with the result. Both ids are sent as upper-case hex strings left-padded with
 * zeros to 16 characters. The suggestion and text fields are escaped and packed into one JSON
 * string that becomes the rating description.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.RatingRequest
import net.miridex.medical.model.Result

class PostRatingUseCase(
    val personId: Int,
    val token: String,
    val mobile: String,
    val bookingId: Int,
    val rating: Int,
    val suggest: String,
    val text: String
): UseCase<Result> {
    /**
     * Only ServiceCallback holds the continuation, so this call stays suspended until that
     * callback resumes it.
     */
    override suspend fun invoke(): ApiResponse<Result> =
        suspendCoroutine { continuation ->
            MedicalNetwork(mobile, token).postRating(
                personId.toString(16).uppercase().run {
                    val zeroBuilder = StringBuilder()
                    // For 255 the hex is FF, so fourteen zeros are added, giving 00000000000000FF;
                    // a string already 16 or longer makes the range empty and is left as it is.
                    for(i in 1..(16-length)) zeroBuilder.append('0')
                    zeroBuilder.append(this)
                    zeroBuilder.toString()
                },
                bookingId.toString(16).uppercase().run {
                    val zeroBuilder = StringBuilder()
                    for(i in 1..(16-length)) zeroBuilder.append('0')
                    zeroBuilder.append(this)
                    zeroBuilder.toString()
                }, RatingRequest(
                    rating = rating,
                    ratingDescription = "{\"suggest\": \"${suggest.jsonEscaped()}\", \"text\": \"${text.jsonEscaped()}\"}"
                ), ServiceCallback(continuation)
            )

        }

    // Escapes characters that would otherwise break the hand-built JSON string
    private fun String.jsonEscaped(): String =
        replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")
}
