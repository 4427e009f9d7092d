/*
 * When invoked, it hands the shared popped state and false to setPatientMenuPopped.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState

class PatientMenuDismiss(
    private val isMenuPopped: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPatientMenuPopped(isMenuPopped, false)
    }
}
