/*
 * Composable leading icon for one menu entry, drawing item.icon. When the composer reports
 * unchanged inputs and allows skipping, it jumps to the group end instead of drawing again.
 */
package net.miridex.medical.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuItemIcon(
  private val item: ContextualMenuItem,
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
          // Trace events are emitted only while a trace is in progress, and each start is paired
          // with the traceEventEnd below.
          traceEventStart(
            -799915978,
            changed,
            -1,
            "net.miridex.medical.ui.components.ContextualMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MessageItem.kt:1377)",
          )
        }
        // contentDescription is null, so the icon gives accessibility services no label of its
        // own; the entry's text label sits beside it in the same DropdownMenuItem.
        Icon(imageVector = item.icon, contentDescription = null, composer = composer, `$changed` = 48, `$changed1` = 12)
        if (isTraceInProgress()) traceEventEnd()
      } else {
        composer.skipToGroupEnd()
      }
    }
  }
