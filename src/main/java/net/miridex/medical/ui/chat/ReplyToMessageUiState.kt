/*
 * Holds the message being replied to as Compose snapshot state, so composables reading any field
 * recompose when it changes.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import net.miridex.medical.model.MessageSender

class ReplyToMessageUiState {
    var isReplying by mutableStateOf(false)
    var repliedMessageId by mutableStateOf("")
    var repliedMessageText by mutableStateOf("")
    /**
     * Stays null until a reply target is set.
     */
    var repliedMessageSender: MessageSender? by mutableStateOf(null)
    var doesRepliedMessageHaveFile by mutableStateOf(false)
    var repliedMessageFileId by mutableStateOf("")
    var repliedMessageFileMimeType by mutableStateOf("")
}
