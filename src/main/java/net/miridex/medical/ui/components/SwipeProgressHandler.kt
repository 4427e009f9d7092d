/*
 * Handles each drag move while a drag is active. It adds the horizontal delta to the reported
 * swipe progress and adds up vertical drift in the shared offset. The recording is cancelled once
 * the drag is far enough right and has not strayed too far vertically.
 */
package net.miridex.medical.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class SwipeProgressHandler(
    private val dragging: Ref.BooleanRef,
    private val onSwipeProgressChanged: (Float) -> Unit,
    private val horizontalSwipeProgress: () -> Float,
    private val offsetY: Ref.FloatRef,
    private val swipeToCancelThresholdPx: Float,
    private val verticalThresholdPx: Float,
    private val onCancelRecording: () -> Unit,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        if (dragging.element) {
            onSwipeProgressChanged(horizontalSwipeProgress() + offset.x)
            offsetY.element += offset.y

            // Read back after reporting, so the check sees the updated progress, e.g. 40 + 25 = 65
            // px if the caller stores the sum.
            val xValue = horizontalSwipeProgress()

            // Cancel: positive horizontal drag exceeds threshold and vertical deviation is small
            if (xValue > 0f &&
                abs(xValue) >= swipeToCancelThresholdPx &&
                abs(offsetY.element) <= verticalThresholdPx
            ) {
                onCancelRecording()
                // Clearing the flag turns later moves and the drag-end handler into no-ops, so a
                // cancelled recording is not also finished.
                dragging.element = false
            }
        }
    }
}
