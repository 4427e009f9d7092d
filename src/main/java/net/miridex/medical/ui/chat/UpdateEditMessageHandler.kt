/*
 * Pushes each new edit-message UI state into the chat view model unchanged.
 */
package net.miridex.medical.ui.chat

internal class UpdateEditMessageHandler(private val chatViewModel: ChatViewModel) : (EditMessageUiState) -> Unit {
    override fun invoke(editMessageUiState: EditMessageUiState) {
        chatViewModel.updateEditMessageUiState(editMessageUiState)
    }
}
