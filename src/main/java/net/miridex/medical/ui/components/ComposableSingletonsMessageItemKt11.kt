/*
 * Draws a Material3 Surface filled with doctorChatBubbleColor whose content is the lambda returned
 * by getLambda_6 of ComposableSingletons$MessageItemKt, with trace events around the call while
 * tracing is on.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.miridex.medical.ui.theme.doctorChatBubbleColor

internal object ComposableSingletonsMessageItemKt11 : Function2<Composer, Int, Unit> {
  public override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0xb == 0x2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
        -1514344810,
        changed,
        -1,
        "net.miridex.medical.ui.components.ComposableSingletons${'$'}MessageItemKt.lambda-7.<anonymous> (MessageItem.kt:1738)",
      )
    }
    // Unlike ComposableSingletonsMessageItemKt13, which uses patientChatBubbleColor and
    // getLambda_8, this Surface takes the doctor bubble color and getLambda_6; the other
    // arguments, both changed values included, are identical.
    Surface(
      shape = null,
      color = doctorChatBubbleColor,
      content = `ComposableSingletons$MessageItemKt`.getLambda_6(),
      modifier = null,
      border = null as BorderStroke?,
      contentColor = 0L,
      tonalElevation = 0.0f,
      shadowElevation = 0.0f,
      composer = composer,
      changed = 12583296,
      changed1 = 123,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
