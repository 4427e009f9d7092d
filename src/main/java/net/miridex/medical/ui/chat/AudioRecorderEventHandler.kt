/*
 * Wraps an audio recorder callback as a reusable function object, forwarding each recorder event
 * unchanged to it.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.ui.components.AudioRecorderEvent

private class AudioRecorderEventHandler(
    private val onAudioRecorderEvent: (AudioRecorderEvent) -> Unit,
) : (AudioRecorderEvent) -> Unit {
    override fun invoke(audioRecorderEvent: AudioRecorderEvent) {
        onAudioRecorderEvent(audioRecorderEvent)
    }
}
