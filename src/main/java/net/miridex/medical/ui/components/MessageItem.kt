package net.miridex.medical.ui.components

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Reply
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.miridex.medical.model.MessageSender

private val DoctorChatBubbleShape = RoundedCornerShape(
    topEnd = 20.dp,
    topStart = 4.dp,
    bottomStart = 20.dp,
    bottomEnd = 20.dp
)
private val PatientChatBubbleShape = RoundedCornerShape(
    topEnd = 4.dp,
    topStart = 20.dp,
    bottomStart = 20.dp,
    bottomEnd = 20.dp
)
/**
 * Each entry ties an action to its label and icon. Clicks on the menu hand the whole
 * ContextualMenuItem to onContextualMenuItemClick, so handlers should switch on the action rather
 * than the label text.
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
 * Renders one chat message by picking the layout for its sender; this function holds no logic of
 * its own. Every argument, including modifier, goes unchanged to the chosen item. The
 * replied-message fields are nullable and are passed on as given, null included, so that item
 * decides what to show when isReplied is false.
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
    // The when covers every MessageSender value, so adding a sender means adding a branch here
    // with its own item. Both branches take the same parameter list; a new parameter has to be
    // forwarded in each.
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
