/*
 * When invoked, it hides the contextual-menu confirmation dialog by setting its shown state to
 * false.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState

internal class ConfirmationCancelAction(
    private val showConfirmationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setContextualMenuConfirmation(showConfirmationDialog, false)
    }
}
