/*
 * Builds the content lambda for the chat's AnimatedContent, which receives the messages state and
 * picks one of three screens. Wait shows the waiting ContentResult wired to FetchMessagesAction.
 * Success shows MessageList with handler objects built from chatViewModel or the passed callbacks.
 * Failure shows the failure ContentResult wired to RefreshMessagesAction. Any other ApiResponse
 * subtype renders nothing.
 */
package net.miridex.medical.ui.chat

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.ApiResult
import net.miridex.medical.model.Message
import net.miridex.medical.ui.components.ContentResult
import net.miridex.medical.ui.components.MessageList

/**
 * Log tag taken from ChatActivity's simple class name, so these lines share the activity's tag.
 */
private val TAG = ChatActivity::class.java.simpleName

/**
 * Content of the chat's AnimatedContent, switching on the loading state of the messages.
 */
fun ChatScreenAnimatedContentLambda(
    personId: Int,
    onAudioPlaybackRequest: (Uri, String) -> Unit,
    onMessageAttachmentDownload: (String, String, String) -> Unit,
    chatViewModel: ChatViewModel
    ): @Composable
            /**
             * The builder itself is not composable, only the returned lambda is, and each
             * recomposition of it creates fresh handler objects.
             */
            AnimatedContentScope.(targetState:
            ApiResponse<SnapshotStateList<Message>>) -> Unit = { targetState ->
        Log.i(TAG, "composing AnimatedContent...")

        Log.i(TAG, "AnimatedContent targetState is: $targetState")

        if (targetState is Wait)
            ContentResult(
                ApiResult.WAIT,
                FetchMessagesAction(chatViewModel),
            )

        else if (targetState is Success) {

            // Joins every message into one log line on each composition, so the line grows with
            // the list.
            Log.i(TAG, "messages are: ${targetState.result.joinToString()}")

            MessageList(
                messages = targetState.result,
                personId = personId,
                onAudioPlaybackRequest = AudioPlaybackRequestHandler(onAudioPlaybackRequest),
                onMessageSeen = UserSawPostHandler(chatViewModel),
                onMessageReplied = UpdateReplyToMessageHandler(chatViewModel),
                onMessageDeleted = DeleteMessageHandler(chatViewModel),
                onMessageEdited = UpdateEditMessageHandler(chatViewModel),
                onMessageAttachmentDownload = MessageAttachmentDownloadHandler(onMessageAttachmentDownload),
            )
        }

        else if (targetState is Failure)
            ContentResult(
                ApiResult.FAILURE,
                RefreshMessagesAction(chatViewModel),
            )
}
