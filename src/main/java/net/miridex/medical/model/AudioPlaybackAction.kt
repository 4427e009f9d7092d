/*
 * Pairs each playback command with a fully qualified action string, which is read through value.
 */
package net.miridex.medical.model

enum class AudioPlaybackAction(val value: String) {
    ACTION_PLAY("net.miridex.medical.action.PLAY"),
    ACTION_PAUSE("net.miridex.medical.action.PAUSE"),
    ACTION_STOP("net.miridex.medical.action.STOP"),
    ACTION_SEEK("net.miridex.medical.action.SEEK");

}
