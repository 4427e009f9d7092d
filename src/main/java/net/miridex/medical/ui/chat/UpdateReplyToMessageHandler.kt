/*
 * Pushes each new reply-to-message UI state into the chat view model, unchanged, on every call.
 */
package net.miridex.medical.ui.chat

internal class UpdateReplyToMessageHandler(
    private val chatViewModel: ChatViewModel
) : (ReplyToMessageUiState) -> Unit {
    override fun invoke(replyToMessageUiState: ReplyToMessageUiState) {
        chatViewModel.updateReplyToMessageUiState(replyToMessageUiState)
    }
}
