/*
 * Runs when the user confirms: it reports the first entry of contextualMenuItems through
 * onContextualMenuItemClick, then hides the confirmation dialog by passing false to
 * setConfirmationDialogShown.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuConfirmAction(
  private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
  private val showConfirmationDialog: MutableState<Boolean>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
      onContextualMenuItemClick(
        contextualMenuItems[0],
      )
      setConfirmationDialogShown(
        showConfirmationDialog,
        false,
      )
    }
  }
