/*
 * Size-change callback that keeps only the reported pixel height. It converts that height to dp
 * with the captured density, so 480 px at density 3 gives 160 dp, and passes the result to
 * setPatientParentHeight.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class PatientParentHeightListener(
    private val density: Density,
    private val parentHeight: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        setPatientParentHeight(
            parentHeight,
            density.toDp(size.height)
        )
    }
}
