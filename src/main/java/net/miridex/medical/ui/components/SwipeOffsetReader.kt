/*
 * Exposes the swipe offset state as a getter that reads the current value on each call.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState

internal class SwipeOffsetReader(
    private val swipeOffset: MutableState<Float>,
) : () -> Float {
    override fun invoke(): Float = swipeOffset.value
}
