/*
 * Keeps one shared composable lambda that shows LoadingSpinner inset by 24 dp of padding on every
 * side, read through the lambda_1 field or its getter.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$LoadingAnimationKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(1312368903, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0xb != 0x2 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1312368903, `$changed`, -1, "net.miridex.medical.ui.components.ComposableSingletons${'$'}LoadingAnimationKt.lambda-1.<anonymous> (LoadingAnimation.kt:83)")
      }
      LoadingSpinner(modifier = Modifier.padding(24.dp), composer = `$composer`, changed = 6, changed1 = 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1
}
