/*
 * Renders the banner that shows which chat message is being replied to. It has a close button, an
 * optional attachment preview, the sender title and message text, a reply icon and a vertical bar.
 * The sender picks the title string. Whether the text is empty and what the MIME type contains
 * decide whether an authenticated remote image, a static file-type icon or no preview appears. The
 * auth token and booking id come from `LocalChatActivityVariables`. An image load flips a
 * remembered flag that controls the shimmer background. Two Arabic-locale previews render the
 * text-only and empty cases.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.miridex.medical.R
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

// create composable for the reply to message rail

@Composable
fun ReplyToMessageRail(
    repliedMessageText: String,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean,
    repliedMessageFileId: String,
    repliedMessageFileMimeType: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The token is sent as the raw `Authorization` header value on the image request, so it must
    // already carry any scheme prefix the server expects.
    val authToken = LocalChatActivityVariables.current.authToken
    // The URL is derived from the current booking id and the replied file id. It is computed on
    // every composition, even when no image branch is shown.
    val imageUrl = LocalImageUrl(
        LocalChatActivityVariables.current.bookingId,
        repliedMessageFileId
    ).current
    // This starts true so the shimmer background runs from the first frame. onSuccess and onError
    // set it to false.
    val isImageLoading = remember{ mutableStateOf(true) }

    // The `when` is exhaustive over the two enum values plus null. A null sender leaves the title
    // `Text` with an empty string rather than removing it.
    val repliedTitle =
        when (repliedMessageSender) {
            MessageSender.DOCTOR -> stringResource(R.string.compose_in_reply_to_doctor)
            MessageSender.PATIENT -> stringResource(R.string.compose_in_reply_to_patient)
            null -> ""
        }

    // Any non-empty text hides both attachment previews below, even when a file is attached. Text
    // takes priority over the thumbnail.
    val doesContainsText = repliedMessageText.isNotEmpty()

    // The substring checks run in order and the first match wins. For example, `"application/pdf"`
    // gives the PDF icon, and a Word MIME type such as
    // `"application/vnd.openxmlformats-officedocument.wordprocessingml.document"` gives the Word
    // icon. When `doesRepliedMessageHaveFile` is false the result is `image_not_found` whatever
    // the MIME type says. Image types are not matched here because they use `AsyncImage` instead.
    val filePlaceHolder =
        if (doesRepliedMessageHaveFile) {
            when {
                repliedMessageFileMimeType.contains("pdf") -> R.drawable.pdf_file_icon
                repliedMessageFileMimeType.contains("word") -> R.drawable.word_file_icon
                repliedMessageFileMimeType.contains("audio") -> R.drawable.audio_file_icon
                else -> R.drawable.image_not_found // No valid file type
            }
        } else {
            R.drawable.image_not_found // No attachment
        }

    // A surface container using the 'secondary' color from the theme
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.secondary,
    ) {
        // The row is a fixed 60dp tall with 8dp gaps. Children appear in this order: close button,
        // optional preview, the weighted text column that takes the remaining width, the reply
        // icon, and the bar.
        Row(
            modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // close the reply banner
            IconButton(
                onClick = { onDismiss() },
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.compose_close_reply_to_rail_description)
                    )
                }
            )
            // Start: image only as ist part of the replied message field
            if (!doesContainsText && repliedMessageFileMimeType.contains("image")){
                // This branch shows only when there is no text and the MIME type contains
                // `"image"`. The 48dp size minus 4dp padding on each side leaves a 40dp visible
                // image. Clip is applied before background, so the shimmer gets the rounded
                // corners. Both `onSuccess` and `onError` clear the loading flag, so the shimmer
                // also stops when the request fails and the error drawable shows.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .setHeader("Authorization", authToken)
                        .crossfade(true)
                        .error(R.drawable.image_not_found)
                        .build(),
                    contentDescription = null,
                    modifier = modifier
                        .size(48.dp)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            brush = shimmerBrush(
                                targetValue = 1300f,
                                showShimmer = isImageLoading.value
                            )
                        ),
                    contentScale = ContentScale.Crop,
                    onSuccess = { isImageLoading.value = false },
                    onError = { isImageLoading.value = false },
                )
            }
            else if (!doesContainsText && (repliedMessageFileMimeType.contains("pdf") ||
                        repliedMessageFileMimeType.contains("word") ||
                        repliedMessageFileMimeType.contains("audio"))){
                // This is the static icon for PDF, Word or audio replies without text. It uses the
                // same 48dp size and 4dp padding as the image thumbnail so the layout matches.
                Image(
                    painter = painterResource(filePlaceHolder),
                    contentDescription = null,
                    modifier = modifier
                        .size(48.dp)
                        .padding(4.dp),
                )
            }
            // Center column replied message text
            Column(
                modifier = modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Because the text direction is right-to-left, `TextAlign.Start` places the title
                // on the right. This agrees with the column's `Alignment.End`.
                Text(
                    text = repliedTitle,
                    modifier = modifier,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        fontFamily = myFont,
                        textDirection = TextDirection.Rtl
                    ),
                    textAlign = TextAlign.Start
                )
                // The reply text is forced onto one unwrapped line and cut with an ellipsis, so
                // long messages never grow the fixed-height row.
                if (doesContainsText) {
                    Text(
                        text = repliedMessageText,
                        modifier = modifier,
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.Normal,
                            fontFamily = myFont,
                            textDirection = TextDirection.Rtl
                        ),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
            // Reply icon in replied to message layout
            Image(
                imageVector = Icons.Outlined.Reply,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.DarkGray),
                contentDescription = null
            )
            // draw the vertical line of the reply to banner
            Canvas(
                modifier = modifier
                    .fillMaxHeight()
                    .width(6.dp)
            ) {
                // `drawRect` without a size fills the whole canvas. This gives a solid bar 6dp
                // wide and as tall as the row.
                drawRect(color = Color.DarkGray)
            }
        }
    }
}

/**
 * This preview covers the text case. The non-empty text suppresses any preview branch and shows
 * the doctor title above one ellipsized line.
 */
@Preview(showBackground = true, locale = "ar")
@Composable
fun ReplyToMessageRailPreview() {
    DrMyCoTheme {
        ReplyToMessageRail(
            repliedMessageText = "what is the help this TS is going to give",
            repliedMessageSender = MessageSender.DOCTOR,
            doesRepliedMessageHaveFile = false,
            repliedMessageFileMimeType = "",
            repliedMessageFileId = "",
            onDismiss = {  },
        )
    }
}

/**
 * This preview covers the empty case. With empty text and an empty MIME type, neither preview
 * branch matches and the text line is skipped, so only the doctor title appears between the
 * buttons.
 */
@Preview(showBackground = true, locale = "ar")
@Composable
fun ReplyToMessageRailPreview2() {
    DrMyCoTheme {
        ReplyToMessageRail(
            repliedMessageText = "",
            repliedMessageSender = MessageSender.DOCTOR,
            doesRepliedMessageHaveFile = false,
            repliedMessageFileMimeType = "",
            repliedMessageFileId = "",
            onDismiss = {  },
        )
    }
}
