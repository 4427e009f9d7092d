/*
 * When invoked, it hands the shared popped state and false to setDoctorMenuPopped.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState

class DoctorMenuDismiss(
    private val isMenuPopped: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setDoctorMenuPopped(isMenuPopped, false)
    }
}
