/*
 * Refresh runs the same view-model fetch as an ordinary message fetch.
 */
package net.miridex.medical.ui.chat

internal class RefreshMessagesAction(private val chatViewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        chatViewModel.fetchMessages()
    }
}
