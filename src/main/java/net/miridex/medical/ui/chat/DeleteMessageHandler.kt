/*
 * Forwards a possibly null message id to the chat view model's deletion.
 */
package net.miridex.medical.ui.chat

internal class DeleteMessageHandler(private val chatViewModel: ChatViewModel) : (String?) -> Unit {
    override fun invoke(messageId: String?) {
        chatViewModel.deleteMessage(messageId)
    }
}
