/*
 * Draws the message composer's placeholder text across the full available width, aligned to the
 * end edge, in the theme's bodyMedium style.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import net.miridex.medical.R
import net.miridex.medical.ui.theme.myFont

@Composable
fun ChatMessagePlaceholder(modifier: Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.compose_message_composer_placeholder),
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = colorResource(R.color.stroke),
            fontWeight = FontWeight.Normal,
            fontFamily = myFont,
        )
    )
}
