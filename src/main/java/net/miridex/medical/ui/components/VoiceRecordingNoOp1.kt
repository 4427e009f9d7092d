/*
 * A shared callback object whose invocation does nothing and returns Unit.
 */
package net.miridex.medical.ui.components

private object VoiceRecordingNoOp1 : () -> Unit {
    override fun invoke() {}
}
