/*
 * Keeps one shared composable lambda that calls LoadingDots with no argument besides the composer,
 * read through lambda_1 or getLambda_1.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LoadingDotsKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(315523922, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0xb != 0x2 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(315523922, `$changed`, -1, "net.miridex.medical.ui.components.ComposableSingletons${'$'}LoadingDotsKt.lambda-1.<anonymous> (LoadingDots.kt:82)")
      }
      LoadingDots(`$composer`, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1
}
