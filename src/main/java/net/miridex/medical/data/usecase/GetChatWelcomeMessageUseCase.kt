/*
 * Fetches a booking's chat post typed as WelcomeMessage. It uses the same MessageRequest shape as
 * the message list, but with the operation getFirstPost and a limit of 5.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.MessageRequest
import net.miridex.medical.model.WelcomeMessage

class GetChatWelcomeMessageUseCase(
    private val mobile: String,
    private val token: String,
    private val bookingId: String
) :
    UseCase<WelcomeMessage> {
    /**
     * suspendCoroutine keeps the caller suspended until the callback resumes the continuation; if
     * it is never resumed, the caller waits indefinitely.
     */
    override suspend fun invoke(): ApiResponse<WelcomeMessage> =
        suspendCoroutine { continuation ->
            ChatNetwork(mobile = mobile, token = token).getChatWelcomeMessage(
                MessageRequest(
                    operation = "getFirstPost",
                    bookingID = bookingId,
                    "",
                    limit = 5
                ),
                callback = ServiceCallback(continuation)
            )
        }
}
