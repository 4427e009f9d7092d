/*
 * Suspends until ChatNetwork deletes one chat post, returning the Message reply as an ApiResponse.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageRequest

/**
 * Note that the constructor takes mobile before token, while the Add use cases take token first.
 */
class DeleteChatMessageUseCase(
    private val mobile: String,
    private val token: String,
    private val bookingId: String,
    private val postId: String
) : UseCase<Message> {
    override suspend fun invoke(): ApiResponse<Message> = suspendCoroutine {
        // The request carries the action name "removePost" with the booking and post ids, both
        // kept as strings.
        ChatNetwork(mobile, token).deleteChatMessage(
            MessageRequest(
                "removePost",
                bookingId,
                postId
            ), ServiceCallback(it)
        )
    }
}
