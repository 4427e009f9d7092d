/*
 * Declares three audio recorder events: START, FINISH and CANCEL.
 */
package net.miridex.medical.ui.components

enum class AudioRecorderEvent {
    START,
    FINISH,
    CANCEL
}
