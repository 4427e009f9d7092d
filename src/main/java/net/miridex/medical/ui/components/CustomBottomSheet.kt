/*
 * Shows a modal attachment picker: a full-screen dialog with a rounded sheet at its bottom holding
 * three rows, each tied to one AttachmentType value that is passed to onSelection. A tap anywhere
 * outside the sheet calls onDismissRequest. BottomSheetItem draws one row as a clickable Surface
 * with a label and a tinted icon packed against the right edge. The preview renders the sheet
 * inside the app theme with no-op callbacks.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

/**
 * Choosing a row only calls onSelection and never calls onDismissRequest, so the caller decides
 * whether the sheet closes after a choice.
 */
@Composable
fun CustomBottomSheet(
    onDismissRequest: () -> Unit,
    onSelection: (AttachmentType) -> Unit,
    modifier: Modifier = Modifier
) {


    // Remembered so the same interaction source survives recomposition; together with a null
    // indication it lets the backdrop react to taps without any visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Turning off the platform default width lets the dialog content span the whole window, so the
    // backdrop Box can cover the screen and the sheet can reach both side edges.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Tapping outside the sheet dismisses it, without a ripple
        Box(
            modifier
                .fillMaxSize()
                .clickable (
                    interactionSource = interactionSource,
                    indication = null
                ){
                    onDismissRequest()
                }
        ) {

            // Aligned to the bottom of the full-screen Box, with only the top corners rounded so
            // the sheet sits flush against the bottom edge.
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                shape=RoundedCornerShape(topStart = 20.dp,topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            ) {
                Column (
                    modifier.padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){

                    // Each row wraps onSelection in a lambda that fixes its AttachmentType, so
                    // tapping this first row calls onSelection(AttachmentType.CAMERA).
                    BottomSheetItem(
                        text = "دوربین",
                        icon = Icons.Outlined.CameraAlt,
                        onSelection = { onSelection(AttachmentType.CAMERA) },
                    )
                    BottomSheetItem(
                        text = "گالری",
                        icon = Icons.Outlined.Photo,
                        onSelection = { onSelection(AttachmentType.GALLERY) },
                    )
                    BottomSheetItem(
                        text = "فایل ها",
                        icon = Icons.Outlined.InsertDriveFile,
                        onSelection = { onSelection(AttachmentType.FILES) },
                    )

                }
            }
        }
    }
}


/**
 * Draws one full-width row 60 dp high; the whole Surface is the tap target, so a tap anywhere on
 * the row, not only on the label or icon, calls onSelection.
 */
@Composable
fun BottomSheetItem(
    text:String,
    icon: ImageVector,
    onSelection: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onSelection
    ) {
        // Arrangement.End packs the children against the right side in the order label, 12 dp gap,
        // icon, so the icon ends 12 dp from the right edge and the label sits to its left.
        Row (
            modifier = modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(end = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The colour is fixed to black rather than taken from the theme, and the label's text
            // direction is forced to right-to-left.
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.Black,
                    fontFamily = myFont,
                    fontWeight = FontWeight.Normal,
                    textDirection = TextDirection.Rtl
                ),
                textAlign = TextAlign.Start
            )

            Spacer(modifier = modifier.width(12.dp))

            // No content description is given; the label beside the icon carries the meaning, and
            // the vector is tinted dark grey whatever its own colour.
            Image(
                imageVector = icon,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = Color.DarkGray,)
            )
        }
    }
}



@Preview
@Composable
fun CustomBottomSheetPreview() {

    DrMyCoTheme {
        // Arguments are positional: the first empty lambda is onDismissRequest and the second is
        // onSelection.
        CustomBottomSheet({}, {})
    }


}
