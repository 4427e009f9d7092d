/*
 * Fetches up to 100 chat posts for one booking from the chat service as a suspending call, resumed
 * through a callback built from the continuation.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.GetMessageResponse
import net.miridex.medical.model.MessageRequest

class GetChatMessageUseCase(private val mobile: String, private val token: String, private val bookingId: String) :
    UseCase<GetMessageResponse> {
    /**
     * The operation postList selects the message list. The third MessageRequest argument is
     * positional, so it must stay in third place among the arguments.
     */
    override suspend fun invoke(): ApiResponse<GetMessageResponse> = suspendCoroutine { continuation ->
        ChatNetwork(mobile = mobile, token = token).getChatMessages(
            MessageRequest(
                operation = "postList",
                bookingID = bookingId,
                "",
                limit = 100
            ),
            callback = ServiceCallback(continuation)
        )
    }
}
