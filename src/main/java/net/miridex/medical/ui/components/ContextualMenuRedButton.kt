/*
 * Composable content that draws a red text button which confirms the pending menu action. Its
 * click handler is a ContextualMenuConfirmAction held in the composer's remembered slot. The
 * handler is rebuilt only when the click callback instance or showConfirmationDialog changes, or
 * when nothing has been stored yet. A click reports the first menu entry through the callback and
 * then hides the dialog. The label comes from ComposableSingletonsMessageItemKt.getLambda2().
 */
package net.miridex.medical.ui.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuRedButton(
  private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
  private val showConfirmationDialog: MutableState<Boolean>,
) : Lambda<Unit>(2),
    Function2<Composer,Int,Unit> {
    override fun invoke(
      p1: Composer,
      p2: Int,
    ) {
      content(p1, p2)
    }

    fun content(
      composer: Composer,
      changed: Int,
    ) {
      // Skips recomposition when the inputs are unchanged and skipping is allowed
      if (changed and 11 != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -2024926892,
            changed,
            -1,
            "net.miridex.medical.ui.components.ContextualMenu.<anonymous>.<anonymous> (MessageItem.kt:1327)",
          )
        }
        composer.startReplaceableGroup(20594183)
        // changedInstance compares the callback by reference, while changed compares the state
        // object. Both run through a non-short-circuit or, so each value is recorded.
        val unboxedOnContextual =
          (composer.changedInstance(
            onContextualMenuItemClick,
          ) or
            composer.changed(
              showConfirmationDialog as Any,
            ))
        val it =
          onContextualMenuItemClick
        val state =
          showConfirmationDialog
        // An empty slot on the first composition forces the handler to be built even when neither
        // input reports a change.
        var afterBoxing = composer.rememberedValue()
        if (unboxedOnContextual ||
          afterBoxing == Composer.Empty
        ) {
          afterBoxing = ContextualMenuConfirmAction(it, state)
          composer.updateRememberedValue(
            afterBoxing,
          )
        }
        composer.endReplaceableGroup()
        // The handler is cast to Function0 because the remembered slot is read back untyped.
        TextButton(
          onClick = afterBoxing as kotlin.jvm.functions.Function0<kotlin.Unit>,
          colors =
            ButtonDefaults.textButtonColors(
              contentColor = Color.Red,
            ),
          content = ComposableSingletonsMessageItemKt.getLambda2(),
          composer = composer,
          `$changed` = 805306368,
          `$changed1` = 494,
        )
        if (isTraceInProgress()) traceEventEnd()
      } else {
        composer.skipToGroupEnd()
      }
    }
  }
