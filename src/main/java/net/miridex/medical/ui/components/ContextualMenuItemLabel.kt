/*
 * Composable text label for one menu entry that fills the row width. It shows item.text on a
 * single line, cut with an ellipsis when it is too long. The text is black, normal-weight myFont
 * built on the theme's bodyMedium style.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda
import net.miridex.medical.ui.theme.myFont

@Suppress("kotlin:S117")
internal class ContextualMenuItemLabel(
  private val item: ContextualMenuItem,
  private val modifier: Modifier,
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
            -106127821,
            changed,
            -1,
            "net.miridex.medical.ui.components.ContextualMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MessageItem.kt:1380)",
          )
        }
        // textDirection is forced to Rtl, so with TextAlign.Start the text lines up against the
        // right edge whatever the script of the text itself.
        Text(
          text = item.text,
          modifier = modifier.fillMaxWidth(),
          style =
            MaterialTheme.typography.bodyMedium.copy(
              color = Color.Black,
              fontWeight = FontWeight.Normal,
              fontFamily = myFont,
              textDirection = TextDirection.Rtl,
            ),
          textAlign = TextAlign.Start,
          overflow = TextOverflow.Ellipsis,
          composer = composer,
          `$changed` = 0,
          `$changed1` = 3120,
          maxLines = 1,
        )
        if (isTraceInProgress()) traceEventEnd()
      } else {
        // When skipped, the previously laid-out text stays as it was, even if item.text is read
        // again later.
        composer.skipToGroupEnd()
      }
    }
  }
