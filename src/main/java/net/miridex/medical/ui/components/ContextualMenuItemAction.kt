/*
 * Click handler for one menu entry. A DELETE entry only opens the confirmation dialog and leaves
 * the menu open. Any other entry is reported through onContextualMenuItemClick, and then the menu
 * is dismissed.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuItemAction(
  private val item: ContextualMenuItem,
  private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
  private val onDismissRequest: () -> Unit,
  private val showConfirmationDialog: MutableState<Boolean>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
      // Deleting asks for confirmation first
      if (item.action == ContextualMenuAction.DELETE) {
        setConfirmationDialogShown(showConfirmationDialog, true)
      } else {
        onContextualMenuItemClick(item)
        onDismissRequest()
      }
    }
  }
