/*
 * Long-press handler for a doctor's message. It plays the long-press haptic, sets isMenuPopped to
 * true and stores the touch point in pressOffset, converted from pixels to Dp through the density
 * of the pointer scope.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class DoctorMessageItemPressListener(
  private val haptics: HapticFeedback,
  private val scope: PointerInputScope,
  private val isMenuPopped: MutableState<Boolean>,
  private val pressOffset: MutableState<DpOffset>,
) : Lambda<Unit>(1),
    Function1<Offset,Unit> {
    override fun invoke(
      p1: Offset,
    ) {
      onLongPress(p1)
    }

    fun onLongPress(offset: Offset) {
      haptics.performHapticFeedback(HapticFeedbackType.LongPress)
      setMenuPopped(
        isMenuPopped,
        true,
      )
      // The offset arrives in pixels and toDp divides by the scope's density, so a press at x =
      // 300 px on density 3 gives 100 dp.
      setPressOffset(
        pressOffset,
        DpOffset(
          with(scope) {
            offset.x.toDp()
          },
          with(scope) {
            offset.y.toDp()
          },
        ),
      )
    }
  }
