/*
 * Marks a chat post as seen by sending a seenPost request through ChatNetwork, and suspends until
 * a Result is returned.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.MessageRequest
import net.miridex.medical.model.Result

class PostChatMessageSeenUseCase(private val mobile: String,
                                 private val token: String,
                                 private val bookingId: String,
                                 private val postId: String) : UseCase<Result> {

    override suspend fun invoke(): ApiResponse<Result> = suspendCoroutine {
        ChatNetwork(mobile, token)
            .postChatMessageSeen(
                MessageRequest("seenPost", bookingId, postId),
                ServiceCallback(it)
            )
    }

}
