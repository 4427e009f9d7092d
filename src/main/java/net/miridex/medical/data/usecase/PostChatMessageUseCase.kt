/*
 * Sends a text message to a booking's chat through ChatNetwork and returns the resulting Message
 * from a suspend invoke once the callback fires.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageRequest

class PostChatMessageUseCase(
    private val mobile: String,
    private val token: String,
    private val operation: String,
    private val bookingId: String,
    private val messageText: String,
    private val parentId: String,
    private val postID: String?
) : UseCase<Message> {

    override suspend fun invoke(): ApiResponse<Message> = suspendCoroutine {
        ChatNetwork(mobile, token)
            .postChatMessage(
                MessageRequest(
                    operation,
                    bookingId,
                    postID,
                    messageText,
                    parentId,
                    false
                ), ServiceCallback(it)
            )
    }

}
