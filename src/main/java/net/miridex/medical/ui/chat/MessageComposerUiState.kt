/*
 * Snapshot-backed composer state; sendMessage sets isOperationPending around its request and
 * clears messageText after Success.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MessageComposerUiState {
    var isOperationPending: Boolean by mutableStateOf(false)
    var messageText: String by mutableStateOf("")
}
