/*
 * RowScope extension composable that draws the localized delete label using the theme's bodyMedium
 * style at normal weight in myFont. Because it extends RowScope, it can only be called inside a
 * Row, such as button content.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import net.miridex.medical.R
import net.miridex.medical.ui.theme.myFont

@Composable
fun RowScope.DeleteButtonLabel() {
    // Start alignment combined with right-to-left text direction places the label against the
    // right edge.
    Text(
        text = stringResource(id = R.string.compose_delete),
        style = MaterialTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.Normal,
            fontFamily = myFont,
            textDirection = TextDirection.Rtl
        ),
        textAlign = TextAlign.Start,
    )
}
