/*
 * Draws the audio playback rail inside an animated-visibility scope, taking track name and
 * duration from shared player state and turning every rail control into a broadcast request.
 */
package net.miridex.medical.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.ui.components.AudioPlaybackRail

internal class AudioPlaybackRailContent(
    private val sliderPosition: Int,
    private val isPlaying: Boolean,
    private val onSendActionBroadcastRequest: (AudioPlaybackAction, Int?) -> Unit,
    private val audioPlayerUiState: MutableState<AudioPlayerUiState>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Name and duration are read from the MutableState during composition, so changing that
        // state elsewhere recomposes the rail; the same slider position feeds both the Int
        // progress and the Float slider value.
        AudioPlaybackRail(
            audioPlayerUiState.value.name,
            audioPlayerUiState.value.duration,
            sliderPosition,
            isPlaying,
            sliderPosition.toFloat(),
            onPlay = {
                onSendActionBroadcastRequest(AudioPlaybackAction.ACTION_PLAY, null)
            },
            onPause = {
                onSendActionBroadcastRequest(AudioPlaybackAction.ACTION_PAUSE, null)
            },
            onStop = {
                onSendActionBroadcastRequest(AudioPlaybackAction.ACTION_STOP, null)
            },
            onSliderChange = {
                onSendActionBroadcastRequest(AudioPlaybackAction.ACTION_SEEK, it.toInt())
            },
            onSliderChangeFinished = {}
        )
    }
}
