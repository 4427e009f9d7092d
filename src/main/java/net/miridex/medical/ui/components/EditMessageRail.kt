/*
 * Draws a full-width bar that appears while a message is being edited. From start to end it holds
 * a close button, a column with a fixed heading and a one-line preview of the message text, an
 * edit icon, and a thin accent stripe. The composable holds no state of its own: the text and the
 * dismiss callback both come from the caller.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import net.miridex.medical.R
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

/**
 * The caller owns all state. The bar shows repliedMessageText and calls onDismiss when the close
 * button is pressed, but it never hides itself, so the caller must stop composing it in response.
 */
@Composable
fun EditMessageRail(repliedMessageText: String, onDismiss: () -> Unit, modifier: Modifier = Modifier){
    // The background takes the theme's secondary colour, while the texts and icons use the fixed
    // colours Color.Black and Color.DarkGray.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.secondary
    ) {

        // The row has a fixed 60.dp height, and spacedBy(8.dp) puts equal gaps between its four
        // children: the close button, the text column, the edit icon and the accent bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)

        ) {
            // The click lambda only forwards to onDismiss.
            IconButton(onClick = { onDismiss() }) {
                Image(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.DarkGray),
                )
            }
            // weight(1f) gives this column all the width the fixed-size siblings leave, so long
            // text squeezes only this column. Alignment.End keeps both lines against the edge that
            // sits nearest the edit icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End,
            )
            {

                // This is a fixed Persian heading. TextDirection.Rtl in the style lays it out
                // right-to-left whatever the device locale is.
                Text(
                    text = "ویرایش پیام",
                    modifier = Modifier,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelSmall.
                    copy(color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        fontFamily = myFont,
                        textDirection = TextDirection.Rtl
                        )
                )
                // A long message is cut to one line with an ellipsis, so it always fits inside the
                // 60.dp row.
                Text(
                    text = repliedMessageText,
                    modifier = Modifier,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        fontFamily = myFont,
                        textDirection = TextDirection.Rtl),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // This edit icon is decoration only and has no click handler.
            Image(
                imageVector = Icons.Outlined.Edit,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.DarkGray),
            )
            // Thin vertical accent bar at the trailing edge
            Canvas(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(6.dp)
            ) { drawRect(
                color = Color.DarkGray
            )
            }

        }
    }
}

/**
 * PreviewLightDark renders this preview once in light mode and once in dark mode.
 */
@PreviewLightDark()
@Composable
fun EditMessageRailPreview(){
    DrMyCoTheme {
    }
}
