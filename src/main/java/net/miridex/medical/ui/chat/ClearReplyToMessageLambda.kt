/*
 * Function object that ends reply mode; the null argument clears only isReplying.
 */
package net.miridex.medical.ui.chat

class ClearReplyToMessageLambda(
    private val chatViewModel: ChatViewModel
    ) : () -> Unit {
    override fun invoke() = chatViewModel.updateReplyToMessageUiState(null)
}
