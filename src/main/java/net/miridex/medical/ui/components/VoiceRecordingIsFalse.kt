/*
 * A shared callback object that always answers false when invoked.
 */
package net.miridex.medical.ui.components

private object VoiceRecordingIsFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
