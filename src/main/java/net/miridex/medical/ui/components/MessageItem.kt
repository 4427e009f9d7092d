/*
 * Renders one chat message row as a rounded bubble with an optional reply preview, an optional
 * attachment and optional text, plus a long-press menu that reports the chosen action to the
 * caller. MessageItem picks DoctorMessageItem or PatientMessageItem by sender. Each variant
 * measures its bubble, records the long-press point and feeds both into ContextualMenu, which
 * filters the shared contextualMenuItems list and asks for confirmation before it emits a delete.
 * AttachmentFile keeps a local FileStatus per attachment: PENDING at first, then CACHED or CLOUD
 * after a cache lookup, and DOWNLOADING while a download runs. That status decides whether a tap
 * starts a download, plays audio or opens the stored file; image taps open a viewer instead.
 * Attachment and reply images are loaded with the auth token from LocalChatActivityVariables sent
 * as an Authorization header.
 */
package net.miridex.medical.ui.components

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Reply
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import net.miridex.medical.R
import net.miridex.medical.model.FileStatus
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.DoctorChatBubbleColor
import net.miridex.medical.ui.theme.myFont
import net.miridex.medical.ui.theme.patientChatBubbleColor

/**
 * Doctor bubbles have a sharp 4dp top-start corner next to the avatar, which DoctorMessageItem
 * places at the row's start. The other three corners are 20dp, so the bubble reads as pointing
 * toward its sender.
 */
private val DoctorChatBubbleShape = RoundedCornerShape(
    topEnd = 20.dp,
    topStart = 4.dp,
    bottomStart = 20.dp,
    bottomEnd = 20.dp
)
/**
 * Mirror of the doctor shape. The sharp 4dp corner is top-end, matching PatientMessageItem, which
 * draws its avatar after the bubble at the row's end.
 */
private val PatientChatBubbleShape = RoundedCornerShape(
    topEnd = 4.dp,
    topStart = 20.dp,
    bottomStart = 20.dp,
    bottomEnd = 20.dp
)
/**
 * ContextualMenu depends on this order. Index 0 must stay DELETE because the confirmation dialog
 * emits contextualMenuItems[0]. subList(2, size) drops the first two entries for doctor messages.
 * dropLast(1) removes the last entry, save, when there is no attachment. Reordering or inserting
 * entries changes which actions each menu shows and what the dialog emits.
 */
internal val contextualMenuItems = listOf(
    ContextualMenuItem(ContextualMenuAction.DELETE, "حذف", Icons.Outlined.Delete),
    ContextualMenuItem(ContextualMenuAction.EDIT, "ویرایش", Icons.Outlined.Edit),
    ContextualMenuItem(ContextualMenuAction.COPY_TEXT, "کپی متن", Icons.Outlined.ContentCopy),
    ContextualMenuItem(ContextualMenuAction.REPLY, "پاسخ", Icons.Outlined.Reply),
    ContextualMenuItem(
        ContextualMenuAction.SAVE_IN_INTERNAL_STORAGE, "ذخیره", Icons.Outlined.Download
    ),
)

/**
 * Stateless dispatcher that forwards every argument unchanged to the doctor or patient variant, so
 * a new parameter must be threaded through both. The modifier lands on the chosen variant's outer
 * row.
 */
@Composable
fun MessageItem(
    content: String,
    sender: MessageSender,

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
    when (sender) {
        MessageSender.DOCTOR -> {
            DoctorMessageItem(
                content = content,
                isFirstMessageBySender = isFirstMessageBySender,
                createDate = createDate,
                editDate = editDate,
                seen = seen,
                isDeleted = isDeleted,
                read = read,
                hasFile = hasFile,
                fileId = fileId,
                fileName = fileName,
                fileMimeType = fileMimeType,
                personAvatar = personAvatar,
                onAudioPlaybackRequest = onAudioPlaybackRequest,
                isReplied = isReplied,
                repliedMessageContent = repliedMessageContent,
                repliedMessageSender = repliedMessageSender,
                doesRepliedMessageHaveFile = doesRepliedMessageHaveFile,
                repliedMessageFileId = repliedMessageFileId,
                repliedMessageFileMimeType = repliedMessageFileMimeType,
                onContextualMenuItemClick = onContextualMenuItemClick,
                modifier = modifier
            )
        }
        MessageSender.PATIENT -> {
            PatientMessageItem(
                content = content,
                isFirstMessageBySender = isFirstMessageBySender,
                createDate = createDate,
                editDate = editDate,
                seen = seen,
                isDeleted = isDeleted,
                read = read,
                hasFile = hasFile,
                fileId = fileId,
                fileName = fileName,
                fileMimeType = fileMimeType,
                personAvatar = personAvatar,
                onAudioPlaybackRequest = onAudioPlaybackRequest,
                isReplied = isReplied,
                repliedMessageContent = repliedMessageContent,
                repliedMessageSender = repliedMessageSender,
                doesRepliedMessageHaveFile = doesRepliedMessageHaveFile,
                repliedMessageFileId = repliedMessageFileId,
                repliedMessageFileMimeType = repliedMessageFileMimeType,
                onContextualMenuItemClick = onContextualMenuItemClick,
                modifier = modifier
            )
        }
    }
}

@Preview
@Composable
fun MessageItemDoctorPreview() {
    Column {
    }
}

@Preview
@Composable
fun MessageItemPatientPreview() {
    Column {
    }
}

/**
 * Draws a doctor message. On the first message of a run the avatar sits at the row start; after it
 * comes a bubble holding the reply preview, attachment and text in that order, then a status row
 * with a tick icon and a date. The bubble's measured height and the long-press point are kept in
 * remembered MutableState objects and passed to ContextualMenu, which offsets the dropdown from
 * the bubble with them. The attachment has its own long-press menu inside AttachmentFile, separate
 * from this bubble menu.
 */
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
    // Set true by the bubble's long press and cleared through ContextualMenu's onDismissRequest;
    // remember keeps it across recompositions of this item.
    val isMenuPopped: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Long-press position inside the bubble, converted from pixels to Dp. ContextualMenu subtracts
    // the bubble height from its y to place the menu at the press height.
    val pressOffset: MutableState<DpOffset> = remember { mutableStateOf(DpOffset.Zero) }
    // Bubble height in Dp, refreshed by onSizeChanged on every resize, so the menu offset follows
    // multi-line text and attachments that change size after loading.
    var height: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // Shared by the press detector, which emits Press and Release interactions, and the indication
    // modifier, which draws press feedback from them. remember keeps a single source per item so
    // emitted presses reach the same indication.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val haptics = LocalHapticFeedback.current
    // Double tick when the message is seen, single tick otherwise.
    val replyIcon = if (seen) R.drawable.done_all_24px else R.drawable.check_24px
    // The trailing 8dp is passed positionally as padding's fourth argument, the bottom. The 16dp
    // top applies only to the first message of a run, to separate it from the previous sender's
    // messages.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if (isFirstMessageBySender) 16.dp else 0.dp, end = 12.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first message in a run shows the avatar. Later ones get 60dp of start padding
        // instead (52dp avatar plus the row's 8dp spacing), so their bubbles line up under the
        // first bubble.
        if (isFirstMessageBySender) {
            // Placeholder, fallback and error all use the same bundled avatar, so a loading, null
            // or failed avatar URL still shows a picture at the same 52dp circular size.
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
        // weight(1f) gives the bubble column all the width left after the avatar and spacing.
        Column(
            modifier = Modifier
                .weight(1f)
            .padding(start = if (isFirstMessageBySender) 0.dp else 60.dp)
        ) {
            // The extra top padding on the first message pushes the bubble down beside the avatar
            // instead of level with its top edge.
            Surface(
                modifier = Modifier
                    .padding(top = if (isFirstMessageBySender) 16.dp else 0.dp),
                shape = DoctorChatBubbleShape,
                color = DoctorChatBubbleColor,
            ) {
                // indication is placed before onSizeChanged and pointerInput, so press feedback
                // covers the whole content column. The measured size is this column's, which is
                // the height ContextualMenu subtracts.
                Column(
                    Modifier
                        .indication(interactionSource, LocalIndication.current)
                        .onSizeChanged {
                            // onSizeChanged reports pixels; they are converted with the density
                            // captured at composition before being stored as Dp.
                            height.value = with(density) { it.height.toDp() }
                        }
                        .pointerInput(true) {
                            // pointerInput is keyed on a constant, so the detector starts once and
                            // keeps its first lambdas. That holds only because they write into
                            // remembered MutableState objects. A long press opens the menu,
                            // triggers haptics and stores the press point. onPress mirrors the
                            // touch into the interaction source and emits Release after
                            // tryAwaitRelease, whether the press ended or was cancelled.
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
                    // Reply preview, attachment and text stack from top to bottom, each drawn only
                    // when its data is present.
                    if (isReplied) {
                        RepliedMessage(
                            sender = MessageSender.DOCTOR,
                            repliedMessageContent = repliedMessageContent,
                            repliedMessageSender = repliedMessageSender,
                            doesRepliedMessageHaveFile = doesRepliedMessageHaveFile,
                            repliedMessageFileId = repliedMessageFileId,
                            repliedMessageFileMimeType = repliedMessageFileMimeType
                        )
                    }
                    if (hasFile) {
                        // The attachment's own long press opens a separate menu inside
                        // AttachmentFile, and that menu's item clicks go to the same callback as
                        // this bubble's menu.
                        AttachmentFile(
                            sender = MessageSender.DOCTOR,
                            hasFile = hasFile,
                            fileId = fileId,
                            fileName = fileName,
                            fileMimeType = fileMimeType,
                            onAudioPlaybackRequest = onAudioPlaybackRequest,
                            onContextualMenuItemClick = { onContextualMenuItemClick(it) }
                        )
                    }
                    // An empty content string, as in a file-only message, draws no text block and
                    // so adds none of its 12dp padding.
                    if (content.isNotEmpty()) {
                        Text(
                            text = content,
                            modifier = Modifier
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
                // Placed inside the Surface so the dropdown anchors to the bubble. With
                // doesHaveAttachment false, the save entry is dropped and the y offset comes from
                // the press point minus the bubble height.
                ContextualMenu(
                    forWhom = MessageSender.DOCTOR,
                    doesHaveAttachment = false,
                    isMenuPopped = isMenuPopped.value,
                    pressOffset = pressOffset.value,
                    parentHeight = height.value,
                    onContextualMenuItemClick = { onContextualMenuItemClick(it) },
                    onDismissRequest = { isMenuPopped.value = false }
                )
            }
            // Status row under the bubble, aligned to the column's end and inset 12dp to sit under
            // the bubble edge.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 3.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(replyIcon),
                    contentDescription = null,
                    tint = Color.DarkGray,
                    modifier = Modifier.size(16.dp)
                )
                // The edited label appears only when editDate is non-empty, and the date after it
                // then shows editDate instead of createDate. An empty editDate means the message
                // was never edited.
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
                // Shows the edit date for edited messages and the creation date otherwise; 1sp
                // letter spacing spreads out the digits.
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

/**
 * Draws a patient message as a mirror of the doctor layout. The bubble column comes first and the
 * avatar after it; the status row is start-aligned and ordered date, edited label, tick. State is
 * held in delegated remembered properties rather than MutableState references, but plays the same
 * role: the bubble height and press point feed ContextualMenu.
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

    // Set by the long press and cleared through ContextualMenu's onDismissRequest.
    var isMenuPopped by remember { mutableStateOf(false) }
    var pressOffset by remember { mutableStateOf(DpOffset.Zero) }
    // Latest bubble height in Dp. ContextualMenu subtracts it from the press y to move the menu up
    // onto the press point.
    var parentHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val interactionSource = remember { MutableInteractionSource() }
    val haptic = LocalHapticFeedback.current

    // Same tick rule as the doctor item: double when seen, single otherwise.
    val iconId = if (seen) R.drawable.done_all_24px else R.drawable.check_24px

    // Patient messages are aligned to the top
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = if(isFirstMessageBySender) 16.dp else 0.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 60dp end padding on follow-up messages equals the 52dp avatar plus the 8dp spacing.
        // Bubbles in a run stay aligned with the first, which fills that space with its avatar.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = if (isFirstMessageBySender) 0.dp else 60.dp)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // ✅ Bubble Container
            Surface(
                modifier = Modifier
                    .padding(top = if(isFirstMessageBySender) 16.dp else 0.dp),
                shape = PatientChatBubbleShape,
                color = patientChatBubbleColor
            ) {
                // Same gesture wiring as the doctor bubble: indication reads the interaction
                // source, onSizeChanged stores the height, and a constant-keyed pointerInput
                // handles presses.
                Column(
                    modifier = Modifier
                        .indication(interactionSource, LocalIndication.current)
                        .onSizeChanged {
                            // Converts the new pixel height to Dp with the density captured at
                            // composition.
                            parentHeight = with(density) { it.height.toDp() }
                        }.pointerInput(true) {
                            // The press point is stored before the menu opens, so the menu's first
                            // frame already has the right offset.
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

                    // Arguments are positional, so their order must match RepliedMessage's
                    // parameters: sender, content, replied sender, has-file flag, file id, mime
                    // type.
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
                        // Positional arguments follow AttachmentFile's order: sender, hasFile,
                        // fileId, fileName, fileMimeType.
                        AttachmentFile(
                            MessageSender.PATIENT, hasFile, fileId, fileName, fileMimeType,
                            onAudioPlaybackRequest = onAudioPlaybackRequest,
                            onContextualMenuItemClick = { onContextualMenuItemClick(it) }
                        )
                    }

                    // White, right-to-left text on the patient bubble colour, start-aligned and
                    // padded 12dp like the doctor text.
                    if (content.isNotEmpty()) {
                        val patientTextStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                            fontFamily = myFont,
                            textDirection = TextDirection.Rtl
                        )

                        Text(
                            text = content,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            textAlign = TextAlign.Start,
                            style = patientTextStyle
                        )
                    }
                }
                // Anchored inside the Surface like the doctor version. Without an attachment, the
                // save entry is left out and y is lifted by the bubble height.
                ContextualMenu(
                    forWhom = MessageSender.PATIENT,
                    doesHaveAttachment = false,
                    isMenuPopped = isMenuPopped,
                    pressOffset = pressOffset,
                    parentHeight = parentHeight,
                    onContextualMenuItemClick = { onContextualMenuItemClick(it) },
                    onDismissRequest = { isMenuPopped = false }
                )
            }

            // Timestamp/Status Row
            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 12.dp, top = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Used by the date text; the edited label below builds an equal style inline.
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

                // Fixed escaped label shown only when editDate is non-empty, that is, for edited
                // messages.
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

                // The tick icon comes last in this start-aligned row, the reverse of the doctor
                // row's order.
                Icon(
                    painterResource(id = iconId),
                    contentDescription = null,
                    tint = Color.DarkGray,
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        // The avatar comes after the column, so it sits at the row's end. Only the first message
        // of a run gets it, with the same bundled image for placeholder, fallback and error.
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

/**
 * Shows one attachment inside a bubble. Image mime types get a 200dp image; pdf, word and audio
 * get an icon row with the file name; any other type leaves the surface empty. Image taps open
 * CustomImageViewer. Other taps depend on fileStatus, which starts PENDING, is set to CACHED or
 * CLOUD by a cache lookup, and reads DOWNLOADING while downloadAttachment runs. A long press opens
 * this attachment's own ContextualMenu, offset by the surface's measured size; its save action
 * downloads non-image files first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentFile(
    sender: MessageSender,
    hasFile: Boolean,
    fileId: String,
    fileName: String,
    fileMimeType:String,
    onAudioPlaybackRequest: (Uri, String) -> Unit,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    modifier: Modifier = Modifier,
    isFileLoadingInitialValue: Boolean = true,
){

    // The booking id and auth token come from the chat screen's composition local. The token goes
    // into Authorization headers and into downloads.
    val context = LocalContext.current
    val bookingId = LocalChatActivityVariables.current.bookingId
    val authToken = LocalChatActivityVariables.current.authToken

    // Set from the surface's measured width and height. ContextualMenu zeroes y for attachments,
    // so only the width affects placement.
    var ctxMenuOffset by remember { mutableStateOf(DpOffset.Zero) }
    var showCtxMenu by remember { mutableStateOf(false) }
    // Measured surface height, passed as parentHeight, although the attachment menu does not use
    // it when it computes y.
    var popupMenuHeight by remember { mutableStateOf(0.dp) }
    // Controls CustomImageViewer; only image attachments set it.
    var isImageViewerVisible by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val haptics = LocalHapticFeedback.current

    // Used as the image source and also as the download source for every attachment type.
    val imageUrl = LocalImageUrl(bookingId = bookingId, fileId = fileId).current
    val bubbleShape =
        if (sender == MessageSender.DOCTOR) {DoctorChatBubbleShape}
        else {PatientChatBubbleShape}


    // Mime types are matched by substring and the first match wins: "application/pdf" gets the pdf
    // icon, "application/msword" the word icon, "audio/mpeg" the audio icon. Anything else falls
    // back to the not-found image.
    val attachmentIcon = when {
        fileMimeType.contains("pdf") -> R.drawable.pdf_file_icon
        fileMimeType.contains("word") -> R.drawable.word_file_icon
        fileMimeType.contains("audio") -> R.drawable.audio_file_icon
        else -> R.drawable.image_not_found
        }
    // Drives the image shimmer and is cleared only by AsyncImage's onSuccess.
    var isAttachmentLoading by remember { mutableStateOf(true) }

    // Images skip the cache lookup and the status icons; every other type goes through fileStatus.
    val hasImage = hasFile && fileMimeType.contains("image")

    // The viewer is composed in place while isImageViewerVisible is true, and its onClose clears
    // the flag.
    if(hasImage && isImageViewerVisible) {
        CustomImageViewer(
            model = imageUrl,
            onClose = { isImageViewerVisible = false },
        )
    }

    // Scope for downloading and opening the attachment
    val coroutineScope = rememberCoroutineScope()


    // Stays PENDING until the lookup below finishes. Taps while PENDING or DOWNLOADING do nothing.
    var fileStatus by remember { mutableStateOf(FileStatus.PENDING) }
    // Defaults to true, so the non-image row starts hidden and shimmering. A caller can pass false
    // to show it at once.
    var isFileLoading by remember { mutableStateOf(isFileLoadingInitialValue) }

    // Fades the file row from 0 to 1 when isFileLoading turns false.
    val fileLoadingOpacity by animateFloatAsState (
        targetValue = if (isFileLoading) 0f else 1f,
    )

    // Resolve whether a non-image attachment is already stored locally
    if (!hasImage) {
        // The cache lookup runs when the item enters composition and again only when the file
        // changes. isFileLoading is cleared only once a lookup finishes,
        // which fades the row in.
        LaunchedEffect(bookingId, fileId, fileName) {
            coroutineScope.launch {
                // CACHED if a local copy exists for this booking, file id and file name, otherwise
                // CLOUD; this choice decides what the first tap does.
                fileStatus =
                    if (isAttachmentCached(context, bookingId, fileId, fileName)) FileStatus.CACHED
                    else FileStatus.CLOUD
                isFileLoading = false
            }
        }
    }

    // combinedClickable handles taps and long presses on the whole attachment. A long press
    // triggers haptics and opens this attachment's menu, separate from the surrounding bubble's
    // menu.
    Surface(
        modifier = modifier
            .fillMaxWidth()


            .onSizeChanged { sz ->
                popupMenuHeight = with(density) {
                    sz.height.toDp()
                }
                // Both offset axes come from the surface size. For example, a 280dp by 72dp file
                // row gives DpOffset(280dp, 72dp); ContextualMenu keeps x = 280dp and sets y to 0.
                ctxMenuOffset = with(density) { DpOffset(sz.width.toDp(), sz.height.toDp()) }
            }


            .combinedClickable(
                onClick = {
                    if (hasImage) {
                        // Images open the full-screen viewer whatever fileStatus holds.
                        isImageViewerVisible = true
                    } else {
                        when (fileStatus) {
                            // From CLOUD, the status moves to DOWNLOADING, which shows the
                            // progress ring. If downloadAttachment returns null it falls back to
                            // CLOUD, so a later tap tries again.
                            FileStatus.CLOUD -> {
                                var downloadedUri: Uri? = null
                                coroutineScope.launch {
                                    fileStatus = FileStatus.DOWNLOADING
                                    downloadedUri = downloadAttachment(context, imageUrl, fileId, fileName, bookingId, authToken)
                                    fileStatus = if (downloadedUri != null) FileStatus.CACHED else FileStatus.CLOUD
                                }
                            }
                            // From CACHED, the stored Uri is looked up again on each tap. Audio
                            // goes to onAudioPlaybackRequest with the file name as key, other
                            // types go to AttachmentOpener, and a null Uri does nothing.
                            FileStatus.CACHED -> {
                                coroutineScope.launch {
                                    val uri = getCachedAttachmentUri(context, bookingId, fileId, fileName)
                                    if (uri != null && fileMimeType.contains("audio")) {
                                        onAudioPlaybackRequest(uri, fileName)
                                    } else if (uri != null) AttachmentOpener(context, bookingId, fileId, fileName, fileMimeType, onAudioPlaybackRequest)()
                                }
                            }
                            else -> Unit
                        }
                    }
                          },
                onLongClick = {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    showCtxMenu = true
                },
            ),

        shape = bubbleShape,
        color = colorResource(id = R.color.teal_50),

        ) {

        // This branch checks only the mime type, not hasFile.
        if (fileMimeType.contains("image")){
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .setHeader("Authorization", authToken)
                    .crossfade(true)
                    .error(R.drawable.image_not_found)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(200.dp)
                    .clip(bubbleShape)
                    .background(shimmerBrush(showShimmer = isAttachmentLoading, targetValue = 1300f)),
                contentScale = ContentScale.Crop,
                onSuccess = { isAttachmentLoading = false },
            )
        }
        else if(fileMimeType.contains("pdf") || fileMimeType.contains("word") || fileMimeType.contains("audio")
        ){
            // The row's shimmer background and alpha both follow isFileLoading, so the row stays
            // invisible and shimmering until the cache lookup finishes.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier= modifier
                    .background(shimmerBrush(showShimmer = isFileLoading, targetValue = 1300f))
                    .alpha(fileLoadingOpacity)
            ){


                // A 52dp slot with 12dp padding holds the circular icon and, drawn over it, the
                // progress ring.
                Box(
                    modifier = modifier
                        .padding(12.dp)
                        .size(52.dp),
                ) {


                    Box(
                    modifier = modifier.fillMaxSize()
                        .clip(CircleShape)
                        .border(width = 3.dp, color = Color.LightGray, shape = CircleShape),
                ) {

                    // Full opacity only once the file is cached. The 0.3 alpha for PENDING, CLOUD
                    // and DOWNLOADING marks a file that is not yet stored locally.
                    Image(
                        painter = painterResource(id = attachmentIcon),
                        contentDescription = null,
                        modifier = modifier.fillMaxSize()
                            .background(Color.White, CircleShape)
                            .alpha(if (fileStatus == FileStatus.CACHED) 1f else 0.3f)
                    )
                    // True for every status except CACHED, so the download glyph covers the icon
                    // even before the lookup finishes.
                    val isDownloading = fileStatus != FileStatus.CACHED
                    if (isDownloading) {
                        Icon(
                            painter = painterResource(id = R.drawable.downloading_24px),
                            tint = Color.DarkGray,
                            modifier = modifier
                                .padding(8.dp)
                                .fillMaxSize()
                                .alpha(0.7f),
                            contentDescription = null,
                        )
                    }
                }


                    // The ring shows only while a download runs, drawn over the 52dp circle.
                    if (fileStatus == FileStatus.DOWNLOADING) {
                        CustomCircularProgressIndicator(
                            modifier = modifier.fillMaxSize(),
                            color = Color.Gray,
                            strokeWidth = 3.dp
                        )
                    }
                }



                // File name in right-to-left direction after the icon; the row's SpaceBetween
                // arrangement pushes it to the far side.
                Text(
                    modifier = modifier.padding(12.dp),
                    text = fileName,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontFamily = myFont,

                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        textDirection = TextDirection.Rtl
                    )
                )

            }

        }



    }

    // With doesHaveAttachment true, the save entry stays in the menu and the y offset becomes 0.
    ContextualMenu(
        isMenuPopped = showCtxMenu,
        forWhom = sender,
        pressOffset = ctxMenuOffset,
        parentHeight = popupMenuHeight,
        doesHaveAttachment = true,
        onDismissRequest = { showCtxMenu = false },
        onContextualMenuItemClick = {
            if (it.action == ContextualMenuAction.SAVE_IN_INTERNAL_STORAGE) {
                // Saving an image is left entirely to the caller.
                if (hasImage) {
                    onContextualMenuItemClick(it)
                } else {
                    // A non-image file that is not yet cached is downloaded first, with the
                    // loading fade and DOWNLOADING state shown meanwhile. The click is emitted
                    // after the attempt, whether or not it produced a file.
                    coroutineScope.launch {
                        if (fileStatus != FileStatus.CACHED) {
                            isFileLoading = true
                            fileStatus = FileStatus.DOWNLOADING
                            val uri = downloadAttachment(context, imageUrl, fileId, fileName, bookingId, authToken)
                            fileStatus = if (uri != null) FileStatus.CACHED else FileStatus.CLOUD
                            isFileLoading = false
                        }
                        onContextualMenuItemClick(it)
                    }
                }
            } else {
                // Every other action passes straight through to the caller.
                onContextualMenuItemClick(it)
            }
        }
    )



}

/**
 * Compact preview of the message being replied to, coloured by the current message's sender. It
 * holds a 6dp reply bar, an optional thumbnail or file icon, and a column with a title and one
 * line of the quoted text. The doctor layout orders these bar, thumbnail, text; the patient layout
 * reverses them to thumbnail, text, bar. A thumbnail appears only when the quoted content is an
 * empty string and a mime type is present.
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

    val authToken = LocalChatActivityVariables.current.authToken
    val bookingId = LocalChatActivityVariables.current.bookingId
    // A null file id becomes an empty string for the URL. The image is requested only on the path
    // where a mime type is present.
    val fileUrl = LocalImageUrl(bookingId, repliedMessageFileId ?: "").current

    // Starts true so the shimmer shows until the image loads or fails. remember keeps it across
    // recompositions, but it resets when this item leaves composition.
    val loadingState =
        remember { mutableStateOf(true) } // Create a shared state to track loading

    // Corners are smaller than the main bubble's. In positional order (topStart, topEnd,
    // bottomEnd, bottomStart), the 20dp corner is top-end for doctors and top-start for patients.
    val bubbleShape = if (sender == MessageSender.DOCTOR) RoundedCornerShape(
        4.dp, 20.dp, 4.dp, 4.dp
    ) else RoundedCornerShape(
        20.dp, 4.dp, 4.dp, 4.dp
    )

    // blue_200 for doctors, teal_200 for patients and for any other sender.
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

    // The title names the quoted message's sender. A doctor quoting a doctor, or a patient quoting
    // a doctor, gets the doctor string, and likewise for patients. A null replied sender gets the
    // opposite of the current sender's string.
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

    // Three-valued: null when the content is null, false for an empty string, true otherwise. A
    // null content shows neither the thumbnail nor the text line, only the title.
    val containsText = repliedMessageContent?.isNotEmpty()

    // The file icon is chosen only when doesRepliedMessageHaveFile is true. If the flag is false
    // or null, the pdf, word and audio branch below still draws, but with the not-found image.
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


    // A 4dp inset keeps the preview inside the parent bubble's edges.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp),
        shape = bubbleShape,
        color = bubbleColor,
    ) {
        // A fixed height from the toolbar_height dimension keeps every preview the same height,
        // with or without a thumbnail or text.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.toolbar_height)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            when (sender) {
                MessageSender.DOCTOR -> {
                    // The reply bar is drawn by drawDoctorReplyBar into a 6dp by 48dp canvas at
                    // the row's start.
                    Canvas(
                        modifier = modifier
                            .height(48.dp)
                            .width(6.dp)
                    ) {
                        drawDoctorReplyBar(this)
                    }
                    // Thumbnail only for file-only quotes, where the content is an empty string.
                    if (containsText == false && repliedMessageFileMimeType != null) {
                        when {
                            repliedMessageFileMimeType.contains("image") -> {
                                // Reply thumbnails load with the Authorization header. Both
                                // onSuccess and onError pass the shared loadingState to
                                // doctorImageStateListener, and the shimmer reads that state.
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
                                    onError = { doctorImageStateListener(loadingState) },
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

                    // weight(1f) gives the text column the remaining width, and end alignment
                    // pushes the title and text to the row's end.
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
                                color = Color.Black,
                                fontFamily = myFont,
                                fontWeight = FontWeight.Normal,
                                textDirection = TextDirection.Rtl
                            ),
                            textAlign = TextAlign.Start
                        )

                        // The quoted text is cut to one line with an ellipsis so the preview keeps
                        // its fixed height.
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

                MessageSender.PATIENT -> {

                    // Same thumbnail rule as the doctor branch: only when the content is an empty
                    // string and a mime type is present.
                    if (containsText == false && repliedMessageFileMimeType != null) {
                        when {
                            repliedMessageFileMimeType.contains("image") -> {
                                // Same loading as the doctor thumbnail, but state changes go to
                                // patientImageStateListener.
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
                                    onError = { patientImageStateListener(loadingState) },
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
                        // White title and text on the teal patient preview.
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
                    // The bar is drawn last, so it sits at the row's end, mirroring the doctor
                    // layout.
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
 * Card-style message on a blue_200 background behind a 48dp leading spacer. It holds an optional
 * reply preview, an optional image or file icon, then the text and a timestamp with a seen icon.
 * Image loading uses the shared isImageLoading state to drive the shimmer.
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

    val authToken = LocalChatActivityVariables.current.authToken
    val bookingId = LocalChatActivityVariables.current.bookingId
    // A null fileId becomes an empty string. The URL is only loaded when fileId is non-blank.
    val fileUrl = LocalImageUrl(bookingId, fileId ?: "").current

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
            // The reply preview needs both the has-file flag and the content to be non-null, so a
            // quote with null content is skipped here.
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
            // The contract of isNullOrBlank smart-casts fileId and fileMimeType to non-null inside
            // this block, so contains can be called directly.
            if (doesHaveFile == true && !fileId.isNullOrBlank() && !fileMimeType.isNullOrBlank()) {
                // Icon chosen by mime substring, first match wins; only the pdf, word and audio
                // branch below draws it.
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
                        // Images load with the Authorization header. onState passes the shared
                        // loading state to patientImageStateListener on each state change, and the
                        // shimmer reads it.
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
                // Text appears only for non-empty messages. Its weight makes it share the row with
                // the timestamp block.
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


                // The timestamp block also has weight 1f, so with text present each takes half the
                // row, and with no text it takes the whole row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // convertIsoToPersianDate formats the raw timestamp. The negative line height
                    // tightens the date's vertical space.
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

                    // ic_complete_icon when seen by the admin, otherwise ic_incomplete_icon.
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
 * Mirror of IncomingMessage for the other side: a teal_200 card with a 20dp top-start corner and a
 * 48dp trailing spacer. It has the same reply, file, text and timestamp rules, but image state
 * changes go to doctorImageStateListener.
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
    // A null fileId becomes an empty string; only non-blank ids reach the image loader.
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
            // The reply preview is shown only when both the has-file flag and the content are
            // non-null.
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
            // Smart-casts fileId and fileMimeType to non-null for the checks below.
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
                        // Loads with the Authorization header; every state change updates the
                        // shared loading state through doctorImageStateListener.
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
                // Text only for non-empty messages, sharing the row with the timestamp block by
                // weight.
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

                    // Seen icon chosen by isSeenByAdmin, as in IncomingMessage.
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

        // The trailing spacer leaves 48dp on the far side of the card, opposite IncomingMessage.
        Spacer(modifier = Modifier.width(48.dp))

    }
}

/**
 * Long-press menu for a message or an attachment. It filters contextualMenuItems by sender and
 * attachment, positions a DropdownMenu relative to the press, and emits the chosen item through
 * onContextualMenuItemClick. Delete goes through a confirmation dialog held in local state; every
 * other item is emitted at once and the menu is dismissed. The dialog is composed outside the
 * dropdown, so it stays up after the menu closes.
 */
@Composable
fun ContextualMenu(
    forWhom: MessageSender,
    doesHaveAttachment: Boolean,
    isMenuPopped: Boolean,
    pressOffset: DpOffset,
    parentHeight: Dp,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // This variable will be used to whether the delete confirmation dialog should be shown or not.
    var showConfirmationDialog by remember { mutableStateOf(false) }

    if (showConfirmationDialog) {
        // We need to dismiss the dropdown menu so that
        // it doesn't content with the dialog.
        onDismissRequest()
        // Dialog content is laid out right-to-left.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // The stroke_very_lighten colour becomes the dialog's container colour.
            val stroke_light = colorResource(id = R.color.stroke_very_lighten)
            // The confirm slot holds the compose_cancel button, which only closes the dialog. The
            // dismiss slot holds the red compose_delete button, which closes the dialog and emits
            // contextualMenuItems[0], the DELETE entry.
            AlertDialog(
                onDismissRequest = { showConfirmationDialog = false },
                confirmButton = {
                    TextButton(
                        onClick = { showConfirmationDialog = false }
                    ) {
                        Text(
                            text = stringResource(R.string.compose_cancel),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = Color.DarkGray
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showConfirmationDialog = false

                            // For purposes of menu coordination,
                            // we'll emit the delete event.
                            onContextualMenuItemClick(contextualMenuItems[0])
                        }
                    ) {
                        Text(
                            text = stringResource(R.string.compose_delete),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = Color.Red
                        )
                    }
                },
                title = {
                    DeleteConfirmationTitle()
                },
                containerColor = stroke_light
            )
        }
    }

    // The menu surface takes the theme's extraSmall shape, so overriding it here gives the
    // dropdown 20dp rounded corners without touching the app theme.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(
            extraSmall = RoundedCornerShape(20.dp)
        )
    ) {
        // By default, the offset must include the parent height.
        // But for messages with an attachment, that is not necessary.
        val offset = pressOffset.copy(
            x = pressOffset.x,
            y = if (doesHaveAttachment) 0.dp
            else pressOffset.y - parentHeight,
        )
        // Example: a long press at y = 30dp on a 100dp bubble gives y = -70dp, moving the menu up
        // from below the bubble to the press height. x stays the press x.
        DropdownMenu(
            expanded = isMenuPopped,
            onDismissRequest = { onDismissRequest() },
            modifier = modifier
                .fillMaxWidth(fraction = 0.4F)
                .background(Color.White),
            offset = offset
        ) {
            // Items are laid out left-to-right, so each icon leads on the left of its text.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // Doctor messages leave out delete and edit; save is only offered with an attachment.
                val menuItems = if (forWhom == MessageSender.DOCTOR) contextualMenuItems.subList(2, contextualMenuItems.size) else contextualMenuItems
                // Worked counts: a patient bubble without an attachment shows delete, edit, copy
                // and reply. A doctor attachment shows copy, reply and save. A doctor bubble
                // without an attachment shows copy and reply.
                for (entry in if (doesHaveAttachment) menuItems else menuItems.dropLast(1)) {
                    // The delete entry's text is red; other entries use the current content
                    // colour.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = entry.text,
                                color = if (entry.action == ContextualMenuAction.DELETE) Color.Red
                                else LocalContentColor.current
                            )
                        },
                        leadingIcon = { Icon(imageVector = entry.icon, contentDescription = null) },
                        onClick = {
                            if (entry.action == ContextualMenuAction.DELETE) {
                                // Show the delete verification
                                // dialog; the dropdown menu is
                                // dismissed once it shows.
                                showConfirmationDialog = true
                            } else {
                                // Non-delete actions are emitted at once, with no confirmation,
                                // and the menu is then dismissed.
                                onContextualMenuItemClick(entry)
                                // The menu is dismissed only after the item is emitted, so the
                                // caller sees the click before the menu closes.
                                onDismissRequest()
                            }
                        }
                    )
                }
            }
        }
    }
}
