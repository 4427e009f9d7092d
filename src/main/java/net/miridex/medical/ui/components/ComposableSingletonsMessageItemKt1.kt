/*
 * Shows the compose_cancel string resource as start-aligned text in bodyMedium with normal weight,
 * myFont and right-to-left direction, as a function object that takes a RowScope receiver.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import net.miridex.medical.R
import net.miridex.medical.ui.theme.myFont

internal object ComposableSingletonsMessageItemKt1 : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(
    rowScope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skipping here tests changed masked with 0x51 against 16, not the 0xb and 2 test of the
    // two-argument lambdas; on a match while skipping, the text is left as it was.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
        -989903111,
        changed,
        -1,
        "net.miridex.medical.ui.components.ComposableSingletons${'$'}MessageItemKt.lambda-1.<anonymous> (MessageItem.kt:1314)",
      )
    }
    val text =
      stringResource(
        id = R.string.compose_cancel,
        composer = composer,
        changed = 6,
      )
    val style = MaterialTheme.typography.bodyMedium
    // copy keeps all other bodyMedium attributes and overrides only weight, font family and text
    // direction.
    val cancelTextStyle =
      style.copy(
        fontWeight = FontWeight.Normal,
        fontFamily = myFont,
        textDirection = TextDirection.Rtl,
      )
    Text(
      text = text,
      textAlign = TextAlign.Start,
      style = cancelTextStyle,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
