package net.miridex.medical.ui.components

import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageSender

/** Marks a message as seen when it comes from the doctor and has not been seen yet. */
internal suspend fun markMessageSeen(
    sender: MessageSender,
    message: Message,
    messageSeen: Boolean,
    onMessageSeen: (String) -> Unit,
) {
    // Only unseen doctor messages are reported; other senders never trigger the callback.
    if (sender == MessageSender.DOCTOR && !messageSeen) {
        message.id?.let(onMessageSeen)
    }
}
