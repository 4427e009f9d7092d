/*
 * Turns a tap callback that receives a position into a plain click and ignores the offset.
 */
package net.miridex.medical.ui.components

import androidx.compose.ui.geometry.Offset

internal class OffsetClickHandler(
    private val onClick: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onClick()
    }
}
