package net.miridex.medical.ui.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Zoom and pan gesture detector.
 *
 * Uses `calculateZoom()` and `calculatePan()` from `androidx.compose.foundation`.
 *
 * [awaitFirstDown] makes the event loop start only once a finger touches the image.
 *
 * Loop terminates when all pointers are lifted ('.any { it.pressed }' is false).
 *
 * This is a top-level extension on [PointerInputScope] that mutates the caller's [scale],
 * [offsetX], and [offsetY] states directly.  [awaitPointerEventScope] is called from the
 * extension receiver (which is already a [PointerInputScope]) to obtain a
 * [androidx.compose.ui.input.pointer.AwaitPointerEventScope] context.
 */
internal suspend fun PointerInputScope.detectZoomAndPan(
    scale: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) {
    awaitPointerEventScope {
        awaitFirstDown()
        // scale and offset are mutated on every pointer event until all pointers are up.
        do {
            val event = awaitPointerEvent()
            val zoom = event.calculateZoom()
            // calculateZoom gives the ratio since the previous event, so factors compound: scale
            // 2.0 times zoom 1.1 gives 2.2. With one finger down it returns 1, leaving scale
            // unchanged.
            scale.value = scale.value * zoom
            val pan = event.calculatePan()
            // Pan is the centroid's movement since the last event, so it accumulates in pixels,
            // not divided by scale.
            offsetX.value += pan.x
            offsetY.value += pan.y
        } while (event.changes.any { it.pressed })
    }
}
