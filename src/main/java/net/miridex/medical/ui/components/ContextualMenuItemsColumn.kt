/*
 * Composable body of the dropdown menu. It chooses which entries of contextualMenuItems to show
 * and emits one DropdownMenuItem per entry. The list depends on the sender and on whether the
 * message has an attachment. Each row pairs a ContextualMenuItemLabel and a ContextualMenuItemIcon
 * with a remembered ContextualMenuItemAction click handler. That handler is rebuilt only when the
 * item, the confirmation state or either callback changes, so the shared showConfirmationDialog
 * state and both callbacks reach every row.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import net.miridex.medical.model.MessageSender

@Suppress("kotlin:S117")
internal class ContextualMenuItemsColumn(
  private val forWhom: MessageSender,
  private val doesHaveAttachment: Boolean,
  private val showConfirmationDialog: MutableState<Boolean>,
  private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
  private val onDismissRequest: () -> Unit,
  private val modifier: Modifier,
) : Lambda<Unit>(3),
    Function3<ColumnScope,Composer,Int,Unit> {
    override fun invoke(
      p1: ColumnScope,
      p2: Composer,
      p3: Int,
    ) {
      content(p1, p2, p3)
    }

    fun content(
      `$this$DropdownMenu`: ColumnScope,
      composer: Composer,
      changed: Int,
    ) {
      // Skips recomposition when the inputs are unchanged and skipping is allowed
      if (changed and 81 != 16 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1413179419,
            changed,
            -1,
            "net.miridex.medical.ui.components.ContextualMenu.<anonymous>.<anonymous> (MessageItem.kt:1366)",
          )
        }
        // Doctor messages leave out the first two menu items
        val menuItems: List<ContextualMenuItem> =
          when (
            forWhom
          ) {
            // subList is a view, not a copy, and needs the list to hold at least two entries; with
            // five entries, indices 2 to 4 remain, which is three entries.
            MessageSender.DOCTOR -> contextualMenuItems.subList(2, contextualMenuItems.size)
            MessageSender.PATIENT -> contextualMenuItems
          }
        // The last menu item is only offered for messages with an attachment
        val visibleItems =
          if (!doesHaveAttachment) {
            // dropLast returns a new list. For example, a doctor message without an attachment,
            // with five entries in total, shows only the entries at indices 2 and 3.
            menuItems.dropLast(
              1,
            )
          } else {
            menuItems
          }
        val showConfirmation: MutableState<Boolean> = this.showConfirmationDialog
        val onMenuItemClick = this.onContextualMenuItemClick
        val onDismiss = this.onDismissRequest
        val itemModifier = this.modifier
        for (element in visibleItems) {
          val contextualMenuItem: ContextualMenuItem = element
          // The key passed here matches the one ContextualMenuItemLabel traces with, and true
          // marks the lambda as tracked so it can recompose on its own.
          val label =
            composableLambda(
              composer,
              -106127821,
              true,
              ContextualMenuItemLabel(contextualMenuItem, itemModifier),
            )
          // Each pass of the loop opens its own replaceable group, so every row keeps a separate
          // remembered slot for its handler.
          composer.startReplaceableGroup(20596958)
          // The checks are joined with or, not ||, so all four run on each pass; each call records
          // its value in the composer, and short-circuiting would leave later values unrecorded.
          val unboxedShowConfirmation =
            (
              (composer.changed(contextualMenuItem) or composer.changed(showConfirmation as Any)) or composer.changedInstance(onMenuItemClick)
            ) or
              composer.changedInstance(onDismiss)
          val item =
            contextualMenuItem
          var afterBoxing = composer.rememberedValue()
          if (unboxedShowConfirmation ||
            afterBoxing == Composer.Empty
          ) {
            afterBoxing =
              ContextualMenuItemAction(
                item,
                onMenuItemClick,
                onDismiss, showConfirmation)
            composer.updateRememberedValue(
              afterBoxing,
            )
          }
          composer.endReplaceableGroup()
          // Label and icon are separate composable lambdas, so each can redraw without running
          // this loop again.
          DropdownMenuItem(
            text = label,
            onClick = afterBoxing as kotlin.jvm.functions.Function0<kotlin.Unit>,
            leadingIcon =
              composableLambda(
                composer,
                -799915978,
                true,
                ContextualMenuItemIcon(contextualMenuItem),
              ),
            composer = composer,
            `$changed` = 3078,
            `$changed1` = 500,
          )
        }
        if (isTraceInProgress()) traceEventEnd()
      } else {
        composer.skipToGroupEnd()
      }
    }
  }
