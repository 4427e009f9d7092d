/*
 * Immutable playback snapshot for an audio attachment, defaulting to playing from zero.
 */
package net.miridex.medical.ui.chat

data class PlayerUiState(
    val fileName: String = "audio.mp3",
    val isPlaying: Boolean = true,
    val timeElapsed: Float = 0f,
)
