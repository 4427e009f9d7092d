/*
 * Builds the animated-visibility content for the edit rail. It shows the text of the message being
 * edited, and dismissing ends edit mode. The text is read inside the lambda, so the rail follows
 * later state changes.
 */
package net.miridex.medical.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.miridex.medical.ui.components.EditMessageRail

fun EditMessageRailLambda(
    editMessageUiState: MutableState<EditMessageUiState>,
    chatViewModel: ChatViewModel
    ): @Composable
            AnimatedVisibilityScope.() -> Unit = {
        EditMessageRail(
            repliedMessageText = editMessageUiState.value.messageText,
            onDismiss = ClearEditMessageLambda(chatViewModel),
        )
}
