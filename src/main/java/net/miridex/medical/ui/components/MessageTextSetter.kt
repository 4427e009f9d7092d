/*
 * Adapts a String callback so that each text change is stored in the composer UI state through
 * setMessageText.
 */
package net.miridex.medical.ui.components

import net.miridex.medical.ui.chat.MessageComposerUiState

internal class MessageTextSetter(
    private val messageComposerUiState: MessageComposerUiState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        messageComposerUiState.setMessageText(text)
    }
}
