/*
 * Reports a pointer press to an interaction source as a Press, waits for the gesture to finish,
 * then reports a matching Release.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.awaitPatientPress(
    offset: Offset,
    interactionSource: MutableInteractionSource,
) {
    val press = PressInteraction.Press(offset)
    interactionSource.emit(press)
    tryAwaitRelease()
    // Passing the original Press lets observers match this Release to it.
    interactionSource.emit(PressInteraction.Release(press))
}
