package net.miridex.medical.ui.chat

/**
 * Refreshes by calling the same fetchMessages that FetchMessagesAction uses.
 */
private class RefreshMessagesAction(private val chatViewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        chatViewModel.fetchMessages()
    }
}
