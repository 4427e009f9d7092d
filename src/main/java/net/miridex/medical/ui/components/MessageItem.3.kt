package net.miridex.medical.ui.components

import android.net.Uri
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import net.miridex.medical.R
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.myFont
import net.miridex.medical.ui.theme.patientChatBubbleColor

private val PatientChatBubbleShape = RoundedCornerShape(16.dp)

/**
 * Draws one patient chat bubble with an optional reply preview, attachment and text. Below it sits
 * a timestamp/status row, and a long press opens a contextual menu.
 */
@Composable
fun PatientMessageItem(
    content: String,
    isFirstMessageBySender: Boolean,
    createDate: String,
    editDate: String,
    seen: Boolean,
    isDeleted: Boolean,
    read: Boolean,
    hasFile: Boolean,
    fileId: String,
    fileName: String,
    fileMimeType: String,
    personAvatar: String,
    onAudioPlaybackRequest: (Uri, String) -> Unit,
    isReplied: Boolean,
    repliedMessageContent: String?,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean?,
    repliedMessageFileId: String?,
    repliedMessageFileMimeType: String?,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {

    // Menu state is remembered per item, so at most this bubble's menu is open from here.
    var isMenuPopped by remember { mutableStateOf(false) }
    var pressOffset by remember { mutableStateOf(DpOffset.Zero) }
    // parentHeight stays 0.dp until the bubble's content is first measured.
    var parentHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val interactionSource = remember { MutableInteractionSource() }
    val haptic = LocalHapticFeedback.current

    // Seen messages show a double check, others a single check.
    val iconId = if (seen) R.drawable.done_all_24px else R.drawable.check_24px

    // Patient messages are aligned to the top
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if(isFirstMessageBySender) 16.dp else 0.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 60dp end padding on follow-up messages equals the 52dp avatar plus the 8dp row
        // spacing. This keeps their bubbles the same width as the first message's bubble, which
        // sits beside an avatar.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(end = if (isFirstMessageBySender) 0.dp else 60.dp)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // ✅ Bubble Container
            Surface(
                modifier = modifier
                    .padding(top = if(isFirstMessageBySender) 16.dp else 0.dp),
                shape = PatientChatBubbleShape,
                color = patientChatBubbleColor
            ) {
                Column(
                    modifier = modifier
                        .indication(interactionSource, LocalIndication.current)
                        .onSizeChanged {
                            // onSizeChanged reports pixels, but the menu takes its offset and
                            // height in dp, so both are converted with the current density.
                            parentHeight = with(density) { it.height.toDp() }
                        }.pointerInput(true) {
                            // onPress emits a Press before waiting and always emits the matching
                            // Release afterwards, even when tryAwaitRelease returns false on a
                            // cancelled gesture. The indication would otherwise stay stuck in its
                            // pressed state. The key is the constant true, so the gesture
                            // coroutine is kept across recompositions.
                            detectTapGestures(
                                onLongPress = { offset ->
                                    pressOffset = DpOffset(x = offset.x.toDp(), y = offset.y.toDp())
                                    isMenuPopped = true
                                    haptic.performHapticFeedback(
                                        HapticFeedbackType.LongPress
                                    )
                                },
                                onPress = { offset ->
                                    val press = PressInteraction.Press(offset)
                                    interactionSource.emit(press)
                                    tryAwaitRelease()
                                    interactionSource.emit(PressInteraction.Release(press))
                                }
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){

                    // The reply preview is drawn first, above any attachment and the text.
                    if(isReplied){
                        RepliedMessage(
                            MessageSender.PATIENT,
                            repliedMessageContent,
                            repliedMessageSender,
                            doesRepliedMessageHaveFile,
                            repliedMessageFileId,
                            repliedMessageFileMimeType,
                        )
                    }

                    if (hasFile) {
                        AttachmentFile(
                            MessageSender.PATIENT, hasFile, fileId, fileName, fileMimeType,
                            onAudioPlaybackRequest = onAudioPlaybackRequest,
                            onContextualMenuItemClick = { onContextualMenuItemClick(it) }
                        )
                    }

                    // Attachment-only messages have empty content, and this check skips the padded
                    // text block that would otherwise leave a blank 12dp-padded area.
                    if (content.isNotEmpty()) {
                        // With Rtl text direction, TextAlign.Start in the Text below resolves to
                        // the right edge.
                        val patientTextStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                            fontFamily = myFont,
                            textDirection = TextDirection.Rtl
                        )

                        Text(
                            text = content,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            textAlign = TextAlign.Start,
                            style = patientTextStyle
                        )
                    }
                }
                // The menu lives inside the bubble's Surface, so pressOffset and parentHeight are
                // measured against the bubble's content. Dismissing only clears isMenuPopped, and
                // pressOffset keeps its last value until the next long press.
                ContextualMenu(
                    sender = MessageSender.PATIENT,
                    isDeleted = false,
                    isMenuPopped = isMenuPopped,
                    pressOffset = pressOffset,
                    parentHeight = parentHeight,
                    onContextualMenuItemClick = { onContextualMenuItemClick(it) },
                    onMenuDismiss = { isMenuPopped = false }
                )
            }

            // Timestamp/Status Row
            Row(
                modifier = modifier
                    .align(Alignment.Start)
                    .padding(start = 12.dp, top = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val timestampTextStyle =
                    MaterialTheme.typography.labelSmall.copy(
                        color = Color.DarkGray,
                        fontFamily = myFont,
                        fontWeight = FontWeight.Normal
                    )

                // Edited messages show their edit date instead of the creation date
                Text(
                    text = if (editDate.isNotEmpty()) editDate else createDate,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Start,
                    style = timestampTextStyle
                )

                // This label appears only next to edited messages, whose shown timestamp is the
                // edit date.
                if (editDate.isNotEmpty()) {
                    Text(
                        text = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f\u0647",
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = Color.DarkGray,
                            fontFamily = myFont,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                // The status icon is decorative, so it has no content description.
                Icon(
                    painterResource(id = iconId),
                    contentDescription = null,
                    tint = Color.DarkGray,
                    modifier = modifier.size(16.dp)
                )
            }
        }

        // Only the first message in a run by this sender gets the avatar. The same drawable covers
        // loading, a null model and a failed load.
        if(isFirstMessageBySender){
            // Avatar
            AsyncImage(
                model = personAvatar,
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.avatar_femaledoctor_profile),
                fallback = painterResource(id = R.drawable.avatar_femaledoctor_profile),
                error = painterResource(id = R.drawable.avatar_femaledoctor_profile),
                contentScale = ContentScale.Crop
            )
        }
    }
}
