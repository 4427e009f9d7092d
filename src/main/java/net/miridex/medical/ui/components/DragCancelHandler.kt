/*
 * Cancels the recording through the callback, then clears the shared dragging flag so later moves
 * do nothing.
 */
package net.miridex.medical.ui.components

import kotlin.jvm.internal.Ref

internal class DragCancelHandler(
    private val onCancelRecording: () -> Unit,
    private val dragging: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        onCancelRecording()
        dragging.element = false
    }
}
