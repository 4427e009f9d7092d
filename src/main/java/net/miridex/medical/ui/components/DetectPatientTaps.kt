/*
 * Installs tap handling on a pointer input scope. A long press goes to a
 * PatientMessageItemLongPress that shares the haptics, menu state and offset state. Every press is
 * echoed into the interaction source by awaitPatientPress.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset

suspend fun PointerInputScope.detectPatientTaps(
    haptics: HapticFeedback,
    isMenuPopped: MutableState<Boolean>,
    pressOffset: MutableState<DpOffset>,
    interactionSource: MutableInteractionSource
) {
    // detectTapGestures keeps handling gestures until the enclosing pointer input coroutine is
    // cancelled.
    detectTapGestures(
        onLongPress = PatientMessageItemLongPress(
            haptics,
            this,
            isMenuPopped,
            pressOffset
        ),
        onPress = { offset ->
            awaitPatientPress(
                offset,
                interactionSource
            )
        }
    )
}
