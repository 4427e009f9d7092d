/*
 * Long-press handler for a patient message item. It gives long-press haptic feedback, passes true
 * with the popped state to setPatientMenuPopped, then stores the press position through
 * setPatientPressOffset.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset

class PatientMessageItemLongPress(
    private val haptics: HapticFeedback,
    private val scope: PointerInputScope,
    private val isMenuPopped: MutableState<Boolean>,
    private val pressOffset: MutableState<DpOffset>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptics.performHapticFeedback(
            HapticFeedbackType.LongPress
        )
        setPatientMenuPopped(isMenuPopped, true)
        // Pointer offsets arrive in pixels, and the scope's density converts each axis to dp. For
        // example, 300 px at density 2 gives 150 dp.
        setPatientPressOffset(
            pressOffset,
            DpOffset(
                scope.toDp(offset.x),
                scope.toDp(offset.y)
            )
        )
    }
}
