/*
 * Asks the chat view model to send a message on each invocation.
 */
package net.miridex.medical.ui.chat

private class SendMessageAction(private val chatViewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        chatViewModel.sendMessage()
    }
}
