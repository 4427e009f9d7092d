/*
 * Builds the animated-visibility content for the reply rail from the current reply state: the
 * replied message's text and sender, whether it has a file, and that file's id and MIME type.
 * Dismissing ends reply mode but leaves these fields in place. The fields are read inside the
 * lambda, so the rail follows later state changes.
 */
package net.miridex.medical.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.miridex.medical.ui.components.ReplyToMessageRail

fun ReplyToMessageRailLambda(
    replyToMessageUiState: MutableState<ReplyToMessageUiState>,
    chatViewModel: ChatViewModel
    ): @Composable
            AnimatedVisibilityScope.() -> Unit = {
        ReplyToMessageRail(
            repliedMessageText = replyToMessageUiState.value.repliedMessageText,
            repliedMessageSender = replyToMessageUiState.value.repliedMessageSender,
            doesRepliedMessageHaveFile = replyToMessageUiState.value.doesRepliedMessageHaveFile,
            repliedMessageFileId = replyToMessageUiState.value.repliedMessageFileId,
            repliedMessageFileMimeType = replyToMessageUiState.value.repliedMessageFileMimeType,
            onDismiss = ClearReplyToMessageLambda(chatViewModel),
        )
}
