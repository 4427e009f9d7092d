/*
 * Sends chat operations to MedicalApi, each one authorized with the Basic string inherited from
 * BaseNetwork. Every method enqueues its call and returns at once, and results reach the caller
 * only through the supplied callback wrapped in SimpleCallback. Most calls pass the MessageRequest
 * object straight to the api. File upload instead builds its multipart parts here.
 */
package net.miridex.medical.data.network

import com.google.gson.Gson
import java.io.File
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageRequest
import net.miridex.medical.model.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatNetwork(mobile: String, token: String) : BaseNetwork(
    mobile = mobile,
    token = token
) {

    fun getChatWelcomeMessage(messageRequest: MessageRequest, callback: ServiceCallback<List<Message>>) {
        api.getChatWelcomeMessage(
            messageRequest = messageRequest,
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }

    fun getChatMessages(messageRequest: MessageRequest, callback: ServiceCallback<List<Message>>) {
        api.getChatMessages(
            messageRequest = messageRequest,
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }

    fun postChatMessageSeen(messageRequest: MessageRequest, callback: ServiceCallback<Result>) {
        api.postChatMessageSeen(
            messageRequest = messageRequest,
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }

    fun postChatMessage(messageRequest: MessageRequest, callback: ServiceCallback<Message>) {
        api.postChatMessage(
            messageRequest = messageRequest,
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }

    /**
     * If fileMimeType is not a valid media type, toMediaTypeOrNull gives null and the file part
     * goes out without a content type.
     */
    fun postChatFile(
        bookingId: String,
        messageRequest: MessageRequest,
        file: File,
        fileMimeType: String,
        callback: ServiceCallback<Message>
    ) {
        // The request becomes a JSON string from a fresh Gson instance and travels as its own
        // part. The file name is both the form field name and the upload filename, so "scan.jpg"
        // arrives under field "scan.jpg".
        api.postChatFile(
            bookingID = bookingId,
            messageRequestPart = Gson().toJson(messageRequest),
            filePart = MultipartBody.Part.createFormData(
                file.name,
                file.name,
                file.asRequestBody(fileMimeType.toMediaTypeOrNull())
            ),
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }

    fun deleteChatMessage(messageRequest: MessageRequest, callback: ServiceCallback<Message>) {
        api.deleteChatMessage(
            messageRequest = messageRequest,
            token = basicAuthorization
        ).enqueue(SimpleCallback(callback))
    }
}
