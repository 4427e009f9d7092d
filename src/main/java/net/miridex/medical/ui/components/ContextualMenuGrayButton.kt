/*
 * Composable content that draws a dark-gray text button whose click hides the confirmation dialog.
 * The click handler is a ContextualMenuDismissConfirmation kept in the composer's remembered slot.
 * The same instance is reused across recompositions and is rebuilt only when
 * showConfirmationDialog reports a change or nothing has been stored yet. The button label comes
 * from ComposableSingletonsMessageItemKt.getLambda1().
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
internal class ContextualMenuGrayButton(
  private val showConfirmationDialog: MutableState<Boolean>,
) : Lambda<Unit>(2),
    Function2<Composer,Int,Unit> {
    override fun invoke(
      p1: Composer,
      p2: Int,
    ) {
      // invoke only delegates to content, so the composer and change flags pass straight through.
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
            -1789653354,
            changed,
            -1,
            "net.miridex.medical.ui.components.ContextualMenu.<anonymous>.<anonymous> (MessageItem.kt:1310)",
          )
        }
        // The replaceable group brackets the remembered-value read and write, so this slot keeps
        // the same position from one composition to the next.
        composer.startReplaceableGroup(20593347)
        val unboxedShowConfirmation =
          composer.changed(
            showConfirmationDialog as Any,
          )
        val it =
          showConfirmationDialog
        var afterBoxing = composer.rememberedValue()
        // Composer.Empty means the slot has never been filled, so the first composition always
        // builds the handler.
        if (unboxedShowConfirmation ||
          afterBoxing == Composer.Empty
        ) {
          afterBoxing = ContextualMenuDismissConfirmation(it)
          composer.updateRememberedValue(
            afterBoxing,
          )
        }
        composer.endReplaceableGroup()
        TextButton(
          onClick = afterBoxing as kotlin.jvm.functions.Function0<kotlin.Unit>,
          colors =
            ButtonDefaults.textButtonColors(
              contentColor = Color.DarkGray,
            ),
          content = ComposableSingletonsMessageItemKt.getLambda1(),
          composer = composer,
          `$changed` = 805306368,
          `$changed1` = 494,
        )
        if (isTraceInProgress()) traceEventEnd()
      } else {
        // Skipping keeps the previously emitted button and its remembered handler as they were.
        composer.skipToGroupEnd()
      }
    }
  }
