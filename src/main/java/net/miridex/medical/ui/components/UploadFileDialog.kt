/*
 * Shows a modal dialog that previews a file chosen for upload, lets the user type a description,
 * and then send or go back. The caller passes an UploadFileUiState with the MIME type, file, name,
 * description and pending flag. The dialog reads that state on each composition and writes the
 * typed description back into the same object. The MIME type decides the preview: images load
 * asynchronously under a shimmer until they succeed, while PDF, Word and audio types get a fixed
 * icon. Sending and closing go out only through the two callbacks, and while isOperationPending is
 * true a loading indicator replaces the buttons.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import net.miridex.medical.R
import net.miridex.medical.ui.chat.UploadFileUiState
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont
import net.miridex.medical.ui.theme.patientChatBubbleColor

@Composable
fun UploadFileDialog(
    uploadFileUiState: UploadFileUiState,
    onSendRequest: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position of the middle section survives recomposition while the
    // dialog stays open.
    val scrollState = rememberScrollState()

    // Keeps the shimmer on the preview image until it has loaded
    val isImageLoading = remember { mutableStateOf(true) }

    // Every type test below is a case-sensitive substring match on this string, not a parse of the
    // MIME type.
    val fileMimeType = uploadFileUiState.fileMimeType
    // Order matters: "pdf" is tested first, then "word", then "audio". For example,
    // "application/pdf" gives the PDF icon, "application/msword" gives the Word icon, and
    // "audio/mpeg" gives the audio icon. Anything else falls to image_not_found.
    val filePlaceHolder = when {
        fileMimeType.contains("pdf") -> R.drawable.pdf_file_icon
        fileMimeType.contains("word") -> R.drawable.word_file_icon
        fileMimeType.contains("audio") -> R.drawable.audio_file_icon
        else -> R.drawable.image_not_found
    }

    // Turning off the platform default width lets the Surface below set its own size as a fraction
    // of the window. Back presses and taps outside the dialog reach the same onDismissRequest
    // callback as the back button.
    Dialog(
        onDismissRequest = {
            onDismissRequest()
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)

    ) {
        // Takes 85% of the available width and 60% of the height, with 20dp rounded corners.
        Surface(
            shape = RoundedCornerShape(20.dp),
            modifier = modifier
                .fillMaxWidth(fraction = 0.85f)
                .fillMaxHeight(fraction = 0.60f)
        ) {
            // Holds three parts in order: the title, a weighted scrolling middle, and the button
            // row. The weight keeps the buttons on screen however tall the middle content grows.
            Column(
                modifier = modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With right-to-left text direction, Start alignment puts the title on the
                // right-hand edge.
                Text(
                    text = "ارسال فایل",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = Color.DarkGray,
                        textDirection = TextDirection.Rtl,
                        fontFamily = myFont,
                        fontWeight = FontWeight.Bold
                    )
                )
                // weight(1f) gives this column all the height left after the title and buttons,
                // and verticalScroll lets its content overflow within that space.
                Column(
                    modifier = modifier
                        .weight(weight = 1f)
                        .verticalScroll(state = scrollState),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Row(
                        modifier = modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the note take the row width left after the 16dp icon and
                        // the 4dp gap.
                        Text(
                            text = "حجم فایل های ارسالی حداکثر ۵ مگابایت می باشد.",
                            modifier = modifier.weight(weight = 1f),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.labelSmall.copy(
                                color = Color.DarkGray,
                                textDirection = TextDirection.Rtl,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        // A decorative info icon with no content description, tinted dark gray to
                        // match the note text.
                        Image(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(Color.DarkGray)
                        )
                    }

                    // This Spacer has no size of its own, but as an extra child of a
                    // spacedBy(12.dp) column it adds one more gap. That makes 24dp between the
                    // note row and the file row.
                    Spacer(modifier = modifier)

                    // The file card: a teal rounded background with 12dp padding, holding a
                    // preview or icon followed by the file name.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.teal_50),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Image types get a live thumbnail. For types matching none of the four
                        // tests, no preview is drawn and only the name shows.
                        if (fileMimeType.contains("image")) {

                            // A null file falls back to the not-found drawable resource. A
                            // 52dp thumbnail is cropped to fill its rounded square.
                            AsyncImage(
                                model = uploadFileUiState.file ?: R.drawable.image_not_found,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = modifier
                                    .size(52.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(shimmerBrush(showShimmer = isImageLoading.value, targetValue = 1300f)),
                                onSuccess = {
                                    isImageLoading.value = false
                                },
                            )

                        } else if (fileMimeType.contains("pdf") || fileMimeType.contains("word") || fileMimeType.contains("audio")) {

                            // Reached only for the three types that filePlaceHolder maps to a
                            // dedicated icon, shown at the same 52dp size as the image thumbnail.
                            Image(
                                painter = painterResource(id = filePlaceHolder),
                                contentDescription = null,
                                modifier = modifier.size(52.dp),
                            )
                        }

                        // A long file name is cut to one line with an ellipsis instead of pushing
                        // the card taller.
                        Text(
                            text = uploadFileUiState.fileName,
                            modifier = modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Color.Black,
                                textDirection = TextDirection.Rtl,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                    }

                    // Each keystroke assigns straight to the state object's description, and that
                    // same property is read back as the field's value.
                    TextField(
                        value = uploadFileUiState.description,
                        onValueChange = {
                            uploadFileUiState.description = it
                        },
                        modifier = modifier
                            .fillMaxWidth()
                            .requiredHeight(200.dp),
                        readOnly = false,
                        singleLine = false,
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.Black,
                            textDirection = TextDirection.Rtl,
                            fontFamily = myFont,
                            fontWeight = FontWeight.Normal
                        ),
                        placeholder = {
                            Text(
                                text = "توضیحات مورد نیاز را در این قسمت بنویسید",
                                modifier = modifier.fillMaxWidth(),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = colorResource(id = R.color.stroke),
                                    fontFamily = myFont,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        },
                        maxLines = Int.MAX_VALUE,
                        shape = RoundedCornerShape(12.dp),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color.Black, unfocusedTextColor = Color.Black,
                            focusedContainerColor = colorResource(id = R.color.stroke_less_lighten),
                            unfocusedContainerColor = colorResource(id = R.color.stroke_less_lighten),
                            cursorColor = Color.DarkGray,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }

                // Sits below the weighted column, so it stays at the bottom of the Surface. Its
                // children are aligned to the bottom and packed toward the start.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .requiredHeightIn(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // While an operation is pending, both buttons are replaced by LoadingDots, so
                    // neither send nor back can be pressed. Dismissal through the Dialog itself
                    // stays wired.
                    if (uploadFileUiState.isOperationPending){
                        LoadingDots()
                    } else {
                        // Send only calls onSendRequest. Reading the description and toggling the
                        // pending flag are left to the caller.
                        TextButton(
                            onClick = { onSendRequest() },
                            colors = ButtonDefaults.textButtonColors(contentColor = patientChatBubbleColor),
                            content = {
                                Text(text = "ارسال",
                                    style = MaterialTheme.typography.bodySmall.copy(fontFamily = myFont, fontWeight = FontWeight.Normal)
                                )
                            }
                        )

                        // Adds 8dp between the two buttons, because this row uses plain Start
                        // arrangement with no built-in spacing.
                        Spacer(modifier = modifier.width(8.dp))

                        // Calls the same onDismissRequest that the Dialog uses for outside taps
                        // and back presses.
                        TextButton(
                            onClick = { onDismissRequest() },
                            colors = ButtonDefaults.textButtonColors(contentColor = Color.DarkGray),
                            content = {
                                Text(text = "بازگشت",
                                    style = MaterialTheme.typography.bodySmall.copy(fontFamily = myFont, fontWeight = FontWeight.Normal)
                                )
                            }
                        )
                    }


                }
            }
        }
    }

}

/**
 * Renders the dialog in the IDE preview with a default-constructed state and no-op callbacks.
 */
@Preview
@Composable
fun UploadFileDialogPreview() {
    // Wraps the dialog in the app theme so the typography and colors match the running app.
    DrMyCoTheme {
        UploadFileDialog(
            uploadFileUiState = UploadFileUiState(),
            {},
            {}
        )
    }
}
