/*
 * Function object that ends edit mode; the null argument clears only isEditing.
 */
package net.miridex.medical.ui.chat

class ClearEditMessageLambda(
    private val chatViewModel: ChatViewModel
    ) : () -> Unit {
    override fun invoke() = chatViewModel.updateEditMessageUiState(null)
}
