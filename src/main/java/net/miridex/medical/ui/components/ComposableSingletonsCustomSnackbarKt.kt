/*
 * Keeps one shared composable lambda that shows CustomSnackbar with a fixed message and a null
 * modifier, read through the lambda_1 field or its getter.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object `ComposableSingletons$CustomSnackbarKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(-2116878880, false) { `$composer`: Composer, `$changed`: Int ->
    if (`$changed` and 0xb != 0x2 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-2116878880, `$changed`, -1, "net.miridex.medical.ui.components.ComposableSingletons${'$'}CustomSnackbarKt.lambda-1.<anonymous> (CustomSnackbar.kt:85)")
      }
      CustomSnackbar("لطفا هر چه سریع تر خود را به تیمارستان اسلیم شیدی معرفی نمایید !", null as Modifier?, `$composer`, 6, 2)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1
}
