/*
 * Uploads a file with an accompanying text message to a booking's chat through ChatNetwork and
 * suspends until the created Message comes back.
 */
package net.miridex.medical.data.usecase

import java.io.File

import kotlin.coroutines.suspendCoroutine

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ChatNetwork
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageRequest

class PostChatFileUseCase(
    private val mobile: String,
    private val token: String,
    private val operation: String,
    private val bookingId: String,
    private val messageText: String,
    private val file: File,
    private val fileMimeType: String) : UseCase<Message> {

    override suspend fun invoke(): ApiResponse<Message> = suspendCoroutine {
        // bookingId is passed both as its own argument to postChatFile and again inside the
        // MessageRequest.
        ChatNetwork(mobile, token)
            .postChatFile(
                bookingId,
                MessageRequest(
                    operation,
                    bookingId,
                    "",
                    messageText,
                    "",
                    false,
                    0
                ), file, fileMimeType, ServiceCallback(it)
            )
    }

}
