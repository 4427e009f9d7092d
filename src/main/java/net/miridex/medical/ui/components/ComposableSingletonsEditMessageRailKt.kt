/*
 * Keeps two shared composable lambdas: lambda_1 draws an outlined Close icon tinted dark gray, and
 * lambda_2 renders EditMessageRail with a fixed message and an empty cancel handler. Each lambda
 * runs its body only when recomposition cannot be skipped, wraps the call in trace events while
 * tracing is on, and is read through its JvmField field or the matching getter.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

object `ComposableSingletons$EditMessageRailKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(-1291471308, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0xb != 0x2 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1291471308, `$changed`, -1, "net.miridex.medical.ui.components.ComposableSingletons${'$'}EditMessageRailKt.lambda-1.<anonymous> (EditMessageRail.kt:56)")
      }
      // The icon has no content description, so accessibility services get no label for it; it
      // scales with Fit, and the tint recolors it with Color.DarkGray.
      Image(
        imageVector = Icons.Outlined.Close,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(Color.DarkGray),
        modifier = null,
        alignment = null as Alignment?,
        alpha = 0.0f,
        composer = `$composer`,
        changed = 1597488,
        changed1 = 44
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  @JvmField
  var lambda_2: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(799906098, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0xb != 0x2 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(799906098, `$changed`, -1, "net.miridex.medical.ui.components.ComposableSingletons${'$'}EditMessageRailKt.lambda-2.<anonymous> (EditMessageRail.kt:120)")
      }
      // onCancelClick does nothing, so tapping cancel in this instance has no effect.
      EditMessageRail(
        message = "سلام، لطفا بنده را ویرایش نمایید !",
        onCancelClick = {},
        modifier = null as Modifier?,
        composer = `$composer`,
        changed = 54,
        changed1 = 4
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1

  internal fun getLambda_2(): Function2<Composer, Int, Unit> = lambda_2
}
