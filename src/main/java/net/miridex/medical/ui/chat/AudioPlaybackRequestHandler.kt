/*
 * Wraps an audio playback callback as a function object, forwarding the file URI and display name
 * unchanged.
 */
package net.miridex.medical.ui.chat

import android.net.Uri

internal class AudioPlaybackRequestHandler(
    private val onAudioPlaybackRequest: (Uri, String) -> Unit,
) : (Uri, String) -> Unit {
    override fun invoke(audioFileUri: Uri, audioFileName: String) {
        onAudioPlaybackRequest(audioFileUri, audioFileName)
    }
}
