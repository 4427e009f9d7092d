package net.miridex.medical.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.miridex.medical.R
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.myFont

/**
 * Draws the quoted message strip inside a chat bubble. The layout mirrors by sender: DOCTOR puts
 * the reply bar first, PATIENT puts it last.
 */
@Composable
fun RepliedMessage(
    sender: MessageSender,
    repliedMessageContent: String?,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean?,
    repliedMessageFileId: String?,
    repliedMessageFileMimeType: String?,
    modifier: Modifier = Modifier,
) {

    // Both values come from the composition local, so this must be called under a provider that
    // supplies them.
    val authToken = LocalChatActivityVariables.current.authToken
    val bookingId = LocalChatActivityVariables.current.bookingId
    // A null file id becomes "" so the URL always gets a String. The URL is only requested in the
    // image branch below.
    val fileUrl = LocalImageUrl(bookingId, repliedMessageFileId ?: "").current

    // Starts true so the shimmer shows until the image succeeds. remember keeps it across
    // recompositions, but it resets when this item leaves composition.
    val loadingState =
        remember { mutableStateOf(true) } // Create a shared state to track loading

    // Corner order is topStart, topEnd, bottomEnd, bottomStart. DOCTOR gets the 20dp corner at
    // top-end and PATIENT at top-start, matching the IncomingMessage and OutgoingMessage card
    // shapes.
    val bubbleShape = if (sender == MessageSender.DOCTOR) RoundedCornerShape(
        4.dp, 20.dp, 4.dp, 4.dp
    ) else RoundedCornerShape(
        20.dp, 4.dp, 4.dp, 4.dp
    )

    val bubbleColor = colorResource(
        id = when (sender) {
            MessageSender.DOCTOR -> {
                R.color.blue_200
            }

            MessageSender.PATIENT -> {
                R.color.teal_200
            }

            else -> {

                R.color.teal_200
            }
        }
    )

    // Used as an expression, so the when must cover every MessageSender; a new value stops
    // compiling here. A null repliedMessageSender gives the patient title under DOCTOR and the
    // doctor title under PATIENT.
    val messageSenderTitle = when (sender) {
        MessageSender.DOCTOR -> {
            if (repliedMessageSender == MessageSender.DOCTOR) stringResource(R.string.compose_in_reply_to_doctor)
            else stringResource(R.string.compose_in_reply_to_patient)
        }

        MessageSender.PATIENT -> {
            if (repliedMessageSender == MessageSender.PATIENT) stringResource(R.string.compose_in_reply_to_patient)
            else stringResource(R.string.compose_in_reply_to_doctor)
        }
    }

    // Null when repliedMessageContent is null. The "== true" and "== false" checks below then both
    // fail, so neither the text nor the thumbnail is shown.
    val containsText = repliedMessageContent?.isNotEmpty()

    // The first substring match wins. For example, "application/pdf" gives the pdf icon and
    // "audio/mpeg" the audio icon. This icon is only drawn in the pdf/word/audio branch; images
    // load via AsyncImage instead.
    val placeHolder = if (doesRepliedMessageHaveFile == true && repliedMessageFileMimeType != null) {
        when {
            repliedMessageFileMimeType.contains("pdf") -> {
                R.drawable.pdf_file_icon
            }

            repliedMessageFileMimeType.contains("word") -> {
                R.drawable.word_file_icon
            }

            repliedMessageFileMimeType.contains("audio") -> {
                R.drawable.audio_file_icon
            }

            else -> {
                R.drawable.image_not_found
            }
        }
    } else {
        R.drawable.image_not_found
    }


    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp),
        shape = bubbleShape,
        color = bubbleColor,
    ) {
        // The fixed toolbar_height keeps every quote strip the same height, which is why the
        // quoted text below is cut to one line.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.toolbar_height)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Children are placed in Row order. DOCTOR: bar, thumbnail, text. PATIENT: thumbnail,
            // text, bar.
            when (sender) {
                MessageSender.DOCTOR -> {
                    Canvas(
                        modifier = modifier
                            .height(48.dp)
                            .width(6.dp)
                    ) {
                        drawDoctorReplyBar(this)
                    }
                    // A thumbnail appears only when the quote has no text (an empty content
                    // string). Any text wins over the file preview.
                    if (containsText == false && repliedMessageFileMimeType != null) {
                        when {
                            repliedMessageFileMimeType.contains("image") -> {
                                // The image request carries authToken in the Authorization header.
                                // A failed load shows image_not_found. Padding comes before size,
                                // so the slot is 12dp + 48dp = 60dp wide; the inner 4dp padding
                                // leaves a 40x40dp image. The shimmer background is applied after
                                // clip, so it keeps the 4dp rounded corners.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current).data(fileUrl)
                                        .setHeader(
                                            "Authorization", authToken
                                        ).crossfade(true).error(R.drawable.image_not_found).build(),
                                    contentDescription = null,
                                    modifier = modifier
                                        .padding(start = 12.dp)
                                        .size(48.dp)
                                        .padding(4.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(
                                            shimmerBrush(
                                                targetValue = 1300f, showShimmer = loadingState.value
                                            )
                                        ),
                                    onSuccess = {
                                        // Update the loading state based on the image loading state
                                        doctorImageStateListener(loadingState)
                                    },
                                    contentScale = ContentScale.Crop,
                                )
                            }

                            // These three types show a static icon. Any other non-image type shows
                            // nothing here.
                            repliedMessageFileMimeType.contains("pdf") || repliedMessageFileMimeType.contains(
                                "word"
                            ) || repliedMessageFileMimeType.contains("audio") -> {
                                Image(
                                    painter = painterResource(placeHolder),
                                    contentDescription = null,
                                    modifier = modifier
                                        .padding(start = 12.dp)
                                        .size(48.dp)
                                        .padding(4.dp),
                                )
                            }

                            else -> {

                            }
                        }
                    }

                    // weight(1f) gives the column all width left after the bar and the optional
                    // 60dp thumbnail.
                    Column(
                        modifier = modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // Rtl direction with TextAlign.Start puts the text against the right edge,
                        // whatever the script of the string.
                        Text(
                            text = messageSenderTitle,
                            modifier = modifier,
                            style = MaterialTheme.typography.labelSmall.copy(
                                color = Color.Black,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal,
                                textDirection = TextDirection.Rtl
                            ),
                            textAlign = TextAlign.Start
                        )

                        // Skipped when containsText is null or false, so an empty quote shows only
                        // the title.
                        if (containsText == true) {
                            Text(
                                text = repliedMessageContent ?: "",
                                modifier = modifier,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Color.Black,
                                    fontFamily = myFont,
                                    fontWeight = FontWeight.Normal,
                                    textDirection = TextDirection.Rtl
                                ),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Same layout as the DOCTOR branch but with the bar last. Text is White here
                // against teal_200, versus Black on blue_200 for DOCTOR.
                MessageSender.PATIENT -> {

                    if (containsText == false && repliedMessageFileMimeType != null) {
                        when {
                            repliedMessageFileMimeType.contains("image") -> {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current).data(fileUrl)
                                        .setHeader(
                                            "Authorization", authToken
                                        ).crossfade(true).error(R.drawable.image_not_found).build(),
                                    contentDescription = null,
                                    modifier = modifier
                                        .padding(start = 12.dp)
                                        .size(48.dp)
                                        .padding(4.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(
                                            shimmerBrush(
                                                targetValue = 1300f, showShimmer = loadingState.value
                                            )
                                        ),
                                    onSuccess = {
                                        // Update the loading state based on the image loading state
                                       patientImageStateListener(loadingState)
                                    },
                                    contentScale = ContentScale.Crop,
                                )
                            }

                            repliedMessageFileMimeType.contains("pdf") || repliedMessageFileMimeType.contains(
                                "word"
                            ) || repliedMessageFileMimeType.contains("audio") -> {
                                Image(
                                    painter = painterResource(placeHolder),
                                    contentDescription = null,
                                    modifier = modifier
                                        .padding(start = 12.dp)
                                        .size(48.dp)
                                        .padding(4.dp),
                                )
                            }

                            else -> {

                            }
                        }
                    }
                    Column(
                        modifier = modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = messageSenderTitle,
                            modifier = modifier,
                            style = MaterialTheme.typography.labelSmall.copy(
                                color = Color.White,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal,
                                textDirection = TextDirection.Rtl
                            ),
                            textAlign = TextAlign.Start
                        )

                        if (containsText == true) {
                            Text(
                                text = repliedMessageContent ?: "",
                                modifier = modifier,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Color.White,
                                    fontFamily = myFont,
                                    fontWeight = FontWeight.Normal,
                                    textDirection = TextDirection.Rtl
                                ),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    Canvas(
                        modifier = modifier
                            .height(48.dp)
                            .width(6.dp)
                    ) {
                        drawPatientReplyBar(this)
                    }
                }

                else -> {

                }
            }


        }
    }
}

/**
 * Bubble for a doctor-side message. The 48dp Spacer comes first, so the card sits toward the end
 * of the row.
 */
@Composable
fun IncomingMessage(
    onEmojiPickerClicked: (String) -> Unit,
    message: String,
    repliedMessageContent: String?,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean?,
    repliedMessageFileId: String?,
    repliedMessageFileMimeType: String?,
    timeStamp: String,
    currentUserId: String,
    isSeenByAdmin: Boolean,
    doesHaveFile: Boolean?,
    fileId: String?,
    fileMimeType: String?,
    sender: MessageSender,
) {

    // Read from the same composition local as RepliedMessage, so the quote and the main file use
    // the same token and booking.
    val authToken = LocalChatActivityVariables.current.authToken
    val bookingId = LocalChatActivityVariables.current.bookingId
    val fileUrl = LocalImageUrl(bookingId, fileId ?: "").current

    // One loading flag per item, shared by the shimmer and the onState callback below.
    val isImageLoading =
        remember { mutableStateOf(true) } // Create a shared state to track loading

    Row(
        modifier = Modifier.fillMaxWidth(),

        ) {
        Spacer(modifier = Modifier.width(48.dp))

        ElevatedCard(
            onClick = {

            },
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = 1.dp
            ),
            shape = RoundedCornerShape(4.dp,20.dp,4.dp,4.dp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = colorResource(R.color.blue_200), // Card background color
                contentColor = Color.Black // Card content color

            )
        ) {
            // The quote needs both a non-null file flag and non-null content. A reply whose
            // content is null is not shown, even if it has a file.
            if (doesRepliedMessageHaveFile != null && repliedMessageContent != null) {
                RepliedMessage(
                    sender = sender,
                    repliedMessageContent = repliedMessageContent,
                    repliedMessageSender = repliedMessageSender,
                    doesRepliedMessageHaveFile = doesRepliedMessageHaveFile,
                    repliedMessageFileId = repliedMessageFileId,
                    repliedMessageFileMimeType = repliedMessageFileMimeType
                )
            }
            // isNullOrBlank carries a contract, so fileId and fileMimeType are smart-cast to
            // non-null inside this block. That is why contains is called without "?.".
            if (doesHaveFile == true && !fileId.isNullOrBlank() && !fileMimeType.isNullOrBlank()) {
                // Same substring order as in RepliedMessage. The image entry is never drawn,
                // because images take the AsyncImage branch.
                val placeHolder = when {
                    fileMimeType.contains("image") -> {
                        R.drawable.image_not_found
                    }

                    fileMimeType.contains("pdf") -> {
                        R.drawable.pdf_file_icon
                    }

                    fileMimeType.contains("word") -> {
                        R.drawable.word_file_icon
                    }

                    fileMimeType.contains("audio") -> {
                        R.drawable.audio_file_icon
                    }

                    else -> {
                        R.drawable.image_not_found
                    }
                }
                when {
                    fileMimeType.contains("image") -> {
                        // No size is set, so the image takes its own measured size within the
                        // card. FillBounds stretches it to that box without keeping the aspect
                        // ratio.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(fileUrl)
                                .setHeader(
                                    "Authorization", authToken
                                ).crossfade(true).error(R.drawable.image_not_found).build(),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(
                                    shimmerBrush(
                                        targetValue = 1300f,
                                        showShimmer = isImageLoading(isImageLoading)
                                    )
                                ),
                            onState = { state ->
                                // Update the loading state based on the image loading state
                                patientImageStateListener(isImageLoading)
                            },
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    // Documents and audio show only their type icon; nothing opens or plays from
                    // here.
                    fileMimeType.contains("pdf") || fileMimeType.contains("word") || fileMimeType.contains(
                        "audio"
                    ) -> {
                        Image(
                            painter = painterResource(placeHolder),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(4.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    else -> {

                    }
                }


            }

            // When message is non-empty, it and the timestamp row both have weight 1f, so each
            // gets half the width (e.g. 140dp each in a 280dp card). When message is empty, the
            // timestamp row takes the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skips the Text entirely for an empty message, as in a file-only message, so no
                // empty line is added.
                if (message.length > 0) {
                    Text(
                        text = message, style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontFamily = myFont,
                            lineHeight = 28.sp,
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl
                        ),

                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .weight(1f)
                    )
                }


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The raw timestamp string is passed to convertIsoToPersianDate on every
                    // recomposition.
                    Text(
                        text = convertIsoToPersianDate(timeStamp), style = TextStyle(
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = myFont,
                            lineHeight = (-40).sp,
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl
                        ),



                        modifier = Modifier.padding(4.dp)
                    )
                    Spacer(Modifier.size(4.dp))

                    // The complete icon means isSeenByAdmin is true. size(15dp) then padding(end =
                    // 4dp) leaves an 11dp-wide glyph.
                    Icon(
                        painter = painterResource(
                            if (isSeenByAdmin)
                                R.drawable.ic_complete_icon
                            else R.drawable.ic_incomplete_icon
                        ),
                        contentDescription = null,
                        tint = Color.Gray,
                        modifier = Modifier
                            .size(15.dp)
                            .padding(end = 4.dp)
                    )
                }


            }

        }

    }
}

/**
 * Mirror of IncomingMessage for the patient side. The card comes first with the 48dp Spacer after
 * it, and it uses teal_200 and the 20dp top-start corner.
 */
@Composable
fun OutgoingMessage(
    onEmojiPickerClicked: (String) -> Unit,
    message: String,
    repliedMessageContent: String?,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean?,
    repliedMessageFileId: String?,
    repliedMessageFileMimeType: String?,
    timeStamp: String,
    currentUserId: String,
    isSeenByAdmin: Boolean,
    doesHaveFile: Boolean?,
    fileId: String?,
    fileMimeType: String?,
    sender: MessageSender,
) {

    val authToken = LocalChatActivityVariables.current.authToken
    val bookingId = LocalChatActivityVariables.current.bookingId
    // Built from the main message's fileId, not the quoted one; RepliedMessage builds its own URL.
    val fileUrl = LocalImageUrl(bookingId, fileId ?: "").current
    val isImageLoading =
        remember { mutableStateOf(true) } // Create a shared state to track loading
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {

        ElevatedCard(
            onClick = {

            },
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = 1.dp
            ),
            shape = RoundedCornerShape(20.dp,4.dp,4.dp,4.dp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = colorResource(R.color.teal_200), // Card background color
                contentColor = Color.Black // Card content color

            )
        ) {
            // Same rule as IncomingMessage: the quote needs both a non-null file flag and non-null
            // content.
            if (doesRepliedMessageHaveFile != null && repliedMessageContent != null) {
                RepliedMessage(
                    sender = sender,
                    repliedMessageContent = repliedMessageContent,
                    repliedMessageSender = repliedMessageSender,
                    doesRepliedMessageHaveFile = doesRepliedMessageHaveFile,
                    repliedMessageFileId = repliedMessageFileId,
                    repliedMessageFileMimeType = repliedMessageFileMimeType
                )
            }
            // The smart cast from isNullOrBlank lets the contains calls below skip null checks.
            if (doesHaveFile == true && !fileId.isNullOrBlank() && !fileMimeType.isNullOrBlank()) {
                val placeHolder = when {
                    fileMimeType.contains("image") -> {
                        R.drawable.image_not_found
                    }

                    fileMimeType.contains("pdf") -> {
                        R.drawable.pdf_file_icon
                    }

                    fileMimeType.contains("word") -> {
                        R.drawable.word_file_icon
                    }

                    fileMimeType.contains("audio") -> {
                        R.drawable.audio_file_icon
                    }

                    else -> {
                        R.drawable.image_not_found
                    }
                }
                when {
                    fileMimeType.contains("image") -> {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(fileUrl)
                                .setHeader(
                                    "Authorization", authToken
                                ).crossfade(true).error(R.drawable.image_not_found).build(),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(
                                    shimmerBrush(
                                        targetValue = 1300f,
                                        showShimmer = isImageLoading(isImageLoading)
                                    )
                                ),
                            onState = { state ->
                                // Update the loading state based on the image loading state
                                doctorImageStateListener(isImageLoading)
                            },
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    fileMimeType.contains("pdf") || fileMimeType.contains("word") || fileMimeType.contains(
                        "audio"
                    ) -> {
                        Image(
                            painter = painterResource(placeHolder),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(4.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    else -> {

                    }
                }


            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same as IncomingMessage: an empty message gives the timestamp row the full
                // width.
                if (message.length > 0) {
                    Text(
                        text = message, style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontFamily = myFont,
                            lineHeight = 28.sp,
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl
                        ),

                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .weight(1f)
                    )
                }


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = convertIsoToPersianDate(timeStamp), style = TextStyle(
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = myFont,
                            lineHeight = (-40).sp,
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl
                        ),



                        modifier = Modifier.padding(4.dp)
                    )
                    Spacer(Modifier.size(4.dp))

                    Icon(
                        painter = painterResource(
                            if (isSeenByAdmin)
                                R.drawable.ic_complete_icon
                            else R.drawable.ic_incomplete_icon
                        ),
                        contentDescription = null,
                        tint = Color.Gray,
                        modifier = Modifier
                            .size(15.dp)
                            .padding(end = 4.dp)
                    )
                }


            }

        }

        // The trailing gutter keeps outgoing cards 48dp away from the row's end edge.
        Spacer(modifier = Modifier.width(48.dp))

    }
}
