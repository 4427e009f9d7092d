/*
 * Begins a drag by resetting the reported swipe progress and the vertical offset to zero, setting
 * dragging, then starting recording.
 */
package net.miridex.medical.ui.components

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal class DragStartHandler(
    private val onSwipeProgressChanged: (Float) -> Unit,
    private val offsetY: Ref.FloatRef,
    private val dragging: Ref.BooleanRef,
    private val onStartRecording: () -> Boolean,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onSwipeProgressChanged(0f)
        offsetY.element = 0f
        dragging.element = true
        // The Boolean result is not checked, so dragging stays set either way.
        onStartRecording()
    }
}
