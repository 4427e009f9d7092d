/*
 * Plain constructor fields describe one clip; playback action and elapsed time are Compose state,
 * so reading composables recompose when they change.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import net.miridex.medical.model.AudioPlaybackAction

data class AudioPlayerUiState(
    var name: String = "",
    var duration: Int = 0,
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var actionState by mutableStateOf(AudioPlaybackAction.ACTION_STOP)
    var elapsedDuration by mutableStateOf(0)
}
