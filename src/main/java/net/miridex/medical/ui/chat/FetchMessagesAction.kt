/*
 * Triggers the chat view model's message fetch whenever this action is invoked.
 */
package net.miridex.medical.ui.chat

internal class FetchMessagesAction(private val chatViewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        chatViewModel.fetchMessages()
    }
}
