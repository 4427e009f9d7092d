/*
 * Wraps a callback in a function object that hands every recorder event to it unchanged.
 */
package net.miridex.medical.ui.components

internal class AudioRecorderEventForwarder(
    private val onAudioRecorderEvent: (AudioRecorderEvent) -> Unit,
) : (AudioRecorderEvent) -> Unit {
    override fun invoke(audioRecorderEvent: AudioRecorderEvent) {
        onAudioRecorderEvent(audioRecorderEvent)
    }
}
