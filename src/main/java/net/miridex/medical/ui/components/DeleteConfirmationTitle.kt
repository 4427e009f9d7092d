/*
 * Composable that shows the localized delete-message confirmation title in bold, dark gray
 * titleSmall text using myFont. The text direction is forced to right-to-left and the text is
 * start-aligned, so it sits against the right edge.
 */
package net.miridex.medical.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import net.miridex.medical.R
import net.miridex.medical.ui.theme.myFont

@Composable
fun DeleteConfirmationTitle() {
    // Copying the theme style keeps its size and other settings and overrides only the color,
    // weight, font family and text direction.
    Text(
        text = stringResource(id = R.string.compose_delete_message_confirmation_title),
        style = MaterialTheme.typography.titleSmall.copy(
            color = Color.DarkGray,
            fontWeight = FontWeight.Bold,
            fontFamily = myFont,
            textDirection = TextDirection.Rtl
        ),
        textAlign = TextAlign.Start,
    )
}
