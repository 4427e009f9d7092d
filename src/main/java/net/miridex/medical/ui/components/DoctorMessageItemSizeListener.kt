/*
 * Size-change callback that records the height of a laid-out element in parentHeight. It converts
 * the height from pixels to Dp with the given Density and ignores the width.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class DoctorMessageItemSizeListener(
  private val density: Density,
  private val parentHeight: MutableState<Dp>,
) : Lambda<Unit>(1),
    Function1<IntSize,Unit> {
    override fun invoke(
      p1: IntSize,
    ) {
      onSizeChanged(p1)
    }

    fun onSizeChanged(
      size: IntSize,
    ) {
      setParentHeight(
        parentHeight,
        with(density) {
          // For example, a height of 450 px at density 3 becomes 150 dp.
          size.height.toDp()
        },
      )
    }
  }
