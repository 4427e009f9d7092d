/*
 * Receives playback callbacks from AudioPlaybackService and copies each event into the chat view
 * model's current AudioPlayerUiState, so the UI can follow the player. Every handler casts
 * audioPlayerUiState.value to AudioPlayerUiState and writes fields on that existing object instead
 * of assigning a new value.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.core.Log
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.ui.audio.AudioPlaybackService

private val TAG = ChatActivity::class.java.simpleName

class ChatActivityMediaStateListener(private val activity: ChatActivity): AudioPlaybackService.MediaPlayerStateListener {
    /**
     * The cast fails with an exception if the value is null or is not an AudioPlayerUiState; the
     * same holds in every handler here.
     */
    override fun onPlay() {
        Log.i(TAG, "MediaPlayerStateListener onPlay()")
        (activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState).actionState = AudioPlaybackAction.ACTION_PLAY
    }

    override fun onPause() {
        Log.i(TAG, "MediaPlayerStateListener onPause()")
        (activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState).actionState = AudioPlaybackAction.ACTION_PAUSE
    }

    override fun onStop() {
        Log.i(TAG, "MediaPlayerStateListener onStop()")
        (activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState).actionState = AudioPlaybackAction.ACTION_STOP
    }

    /**
     * Sets name, total duration and current position in one call; the log line leaves out
     * elapsedDuration.
     */
    override fun onInfoPropagated(name: String, duration: Int, elapsedDuration: Int) {
        Log.i(TAG, "MediaPlayerStateListener onInfoPropagated() -> name:$name, duration:$duration")
        val uiState = activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState
        uiState.name = name
        uiState.duration = duration
        uiState.elapsedDuration = elapsedDuration
    }

    override fun onTick(elapsedDuration: Int) {
        Log.i(TAG, "MediaPlayerStateListener onTick($elapsedDuration)")
        (activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState).elapsedDuration = elapsedDuration
    }

    /**
     * The seek target is stored as the elapsed position, so onSeekTo(30000) sets elapsedDuration
     * to 30000.
     */
    override fun onSeekTo(duration: Int) {
        Log.i(TAG, "MediaPlayerStateListener onSeekTo($duration)")
        (activity.chatViewModel.audioPlayerUiState.value as AudioPlayerUiState).elapsedDuration = duration
    }
}
