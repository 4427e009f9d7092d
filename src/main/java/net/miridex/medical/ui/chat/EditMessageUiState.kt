/*
 * Snapshot-backed edit mode state; clearing flips only isEditing, so messageId and messageText
 * keep their last values.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class EditMessageUiState {
    var isEditing: Boolean by mutableStateOf(false)
    var messageId: String by mutableStateOf("")
    var messageText: String by mutableStateOf("")
}
