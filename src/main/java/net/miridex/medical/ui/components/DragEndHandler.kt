/*
 * At drag end, finishes the recording only while the shared dragging flag is still set, then
 * always clears the flag.
 */
package net.miridex.medical.ui.components

import kotlin.jvm.internal.Ref

internal class DragEndHandler(
    private val dragging: Ref.BooleanRef,
    private val onFinishRecording: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // False here means a swipe-cancel already ended the drag, so finishing is skipped.
        if (dragging.element) {
            onFinishRecording()
        }
        dragging.element = false
    }
}
