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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.LocalHapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import net.miridex.medical.R
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.DoctorChatBubbleColor
import net.miridex.medical.ui.theme.myFont

private lateinit var DoctorChatBubbleShape: RoundedCornerShape

@Composable
fun DoctorMessageItem(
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
    onAudioPlaybackRequest: (uri: Uri, key: String) -> Unit,
    isReplied: Boolean,
    repliedMessageContent: String?,
    repliedMessageSender: MessageSender?,
    doesRepliedMessageHaveFile: Boolean?,
    repliedMessageFileId: String?,
    repliedMessageFileMimeType: String?,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These values are remembered, so menu visibility, press point and height survive
    // recomposition of the item.
    val isMenuPopped: MutableState<Boolean> = remember { mutableStateOf(false) }
    val pressOffset: MutableState<DpOffset> = remember { mutableStateOf(DpOffset.Zero) }
    var height: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val haptics = LocalHapticFeedback.current
    // Seen messages show the double check icon, and all others show the single check.
    val replyIcon = if (seen) R.drawable.done_all_24px else R.drawable.check_24px
    // Only the first message of a run gets 16dp top padding, which separates runs. Every message
    // keeps 8dp at the bottom.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if (isFirstMessageBySender) 16.dp else 0.dp, end = 12.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The avatar appears only on the first message by a sender. The placeholder, fallback and
        // error painters all use the same drawable, so an empty or failing URL still shows a
        // picture.
        if (isFirstMessageBySender) {
            AsyncImage(
                model = personAvatar,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.avatar_maledoctor_profile),
                fallback = painterResource(R.drawable.avatar_maledoctor_profile),
                error = painterResource(R.drawable.avatar_maledoctor_profile),
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
            )
        }
        // The 60dp start padding on later messages equals the 52dp avatar plus the 8dp row
        // spacing. This keeps their bubbles aligned with the first bubble of the run.
        Column(
            modifier = modifier
                .weight(1f)
            .padding(start = if (isFirstMessageBySender) 0.dp else 60.dp)
        ) {
            Surface(
                modifier = modifier
                    .padding(top = if (isFirstMessageBySender) 16.dp else 0.dp),
                shape = DoctorChatBubbleShape,
                color = DoctorChatBubbleColor,
            ) {
                // The pointerInput key is the constant true, so the gesture detector is never
                // restarted on recomposition. It reads and writes state only through the
                // remembered holders above.
                Column(
                    modifier
                        .indication(interactionSource, LocalIndication.current)
                        .onSizeChanged {
                            // Records the bubble's measured height in Dp for ContextualMenu. It is
                            // refreshed on every size change, so the menu always gets the latest
                            // height.
                            height.value = with(density) { it.height.toDp() }
                        }
                        .pointerInput(true) {
                            // onPress emits Press, then waits in tryAwaitRelease until the pointer
                            // is lifted or cancelled before emitting Release. This keeps the
                            // indication visible for the whole touch, including a long press.
                            detectTapGestures(
                                onLongPress = {
                                    isMenuPopped.value = true
                                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                    pressOffset.value = DpOffset(it.x.toDp(), it.y.toDp())
                                },
                                onPress = {
                                    val press = PressInteraction.Press(it)
                                    interactionSource.emit(press)
                                    tryAwaitRelease()
                                    interactionSource.emit(PressInteraction.Release(press))
                                }
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Children stack in a fixed order: reply preview, then attachment, then text.
                    if (isReplied) {
                        RepliedMessage(
                            sender = MessageSender.DOCTOR,
                            content = repliedMessageContent,
                            replySender = repliedMessageSender,
                            replyHasFile = doesRepliedMessageHaveFile,
                            replyFileId = repliedMessageFileId,
                            replyFileMimeType = repliedMessageFileMimeType
                        )
                    }
                    if (hasFile) {
                        AttachmentFile(
                            sender = MessageSender.DOCTOR,
                            hasFile = hasFile,
                            fileId = fileId,
                            fileName = fileName,
                            fileMimeType = fileMimeType,
                            onAudioPlaybackRequest = onAudioPlaybackRequest,
                            onMenuItemClick = { onContextualMenuItemClick(it) }
                        )
                    }
                    // Empty content skips the Text entirely, so attachment-only messages get no
                    // blank 12dp padded row.
                    if (content.isNotEmpty()) {
                        // TextDirection.Rtl with TextAlign.Start places the text against the right
                        // edge.
                        Text(
                            text = content,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Color.Black,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal,
                                textDirection = TextDirection.Rtl)
                        )
                    }
                }
                // ContextualMenu's visibility is driven only by isMenuPopped. dismiss resets it to
                // false so the next long press can open the menu again.
                ContextualMenu(
                    sender = MessageSender.DOCTOR,
                    isMessageDeleted = false,
                    expanded = isMenuPopped.value,
                    pressOffset = pressOffset.value,
                    height = height.value,
                    onContextualMenuItemClick = { onContextualMenuItemClick(it) },
                    dismiss = { isMenuPopped.value = false }
                )
            }
            Row(
                modifier = modifier
                    .align(Alignment.End)
                    .padding(top = 3.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(replyIcon),
                    contentDescription = null,
                    tint = Color.DarkGray,
                    modifier = modifier.size(16.dp)
                )
                // A non-empty editDate adds the edited label. The timestamp below then shows
                // editDate instead of createDate, and an empty editDate falls back to createDate.
                if (editDate.isNotEmpty()) {
                    Text(
                        text = "ویرایش شده",
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = Color.DarkGray,
                            fontFamily = myFont,
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.End
                    )
                }
                Text(
                    text = if (editDate.isNotEmpty()) editDate else createDate,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.DarkGray,
                        fontFamily = myFont,
                        fontWeight = FontWeight.Normal
                    ),
                    textAlign = TextAlign.End,
                    letterSpacing = 1.sp
                )
            }
        }
    }
}
