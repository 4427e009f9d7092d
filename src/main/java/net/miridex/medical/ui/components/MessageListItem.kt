/*
 * Maps one chat message and the display values computed for it onto MessageItem, and turns the
 * bubble's contextual menu choices into calls on the callbacks passed in. Dates prefer the
 * state-full values over the plain ones and fall back to an empty string, and nullable flags fall
 * back to false. Edit and reply build a new UI state object that is handed up, while delete, copy
 * and save pass ids, text or attachment values straight on.
 */
package net.miridex.medical.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.chat.EditMessageUiState
import net.miridex.medical.ui.chat.ReplyToMessageUiState

/** One row of [MessageList]: the bubble and the handling of its contextual menu. */
@Composable
internal fun MessageListItem(
    index: Int,
    message: Message,
    sender: MessageSender,
    messageSeen: Boolean,
    onMessageSeen: (String) -> Unit,
    haptic: HapticFeedback,
    messageText: String,
    isFilesHasItems: Boolean,
    onMessageReplied: (ReplyToMessageUiState) -> Unit,
    modifier: Modifier,
    isNextItemSenderDifferent: Boolean,
    attachmentId: String,
    attachmentName: String,
    attachmentMimeType: String,
    onAudioPlaybackRequest: (Uri, String) -> Unit,
    isMessageLinkedToAnotherOne: Boolean,
    parentMessageText: String?,
    parentMessageSender: MessageSender?,
    isParentAttachmentHasFiles: Boolean?,
    parentMessage: Message?,
    onMessageDeleted: (String) -> Unit,
    onMessageEdited: (EditMessageUiState) -> Unit,
    clipboardManager: ClipboardManager,
    context: Context,
    onMessageAttachmentDownload: (String, String, String) -> Unit,
) {
    // Only the parent's first file feeds the quoted preview's id and MIME type; with no parent or
    // no files, both stay null.
    val parentFile = parentMessage?.files?.firstOrNull()
    MessageItem(
        content = messageText,
        sender = sender,
        isFirstMessageBySender = isNextItemSenderDifferent,
        createDate = message.stateFullCreateDate ?: message.createDate ?: "",
        editDate = message.stateFullEditDate ?: message.editDate ?: "",
        seen = messageSeen,
        isDeleted = message.isDeleted ?: false,
        read = message.read ?: false,
        hasFile = isFilesHasItems,
        fileId = attachmentId,
        fileName = attachmentName,
        fileMimeType = attachmentMimeType,
        personAvatar = LocalAvatarUrl(message.personeId ?: 0).current,
        onAudioPlaybackRequest = onAudioPlaybackRequest,
        isReplied = isMessageLinkedToAnotherOne,
        repliedMessageContent = parentMessageText,
        repliedMessageSender = parentMessageSender,
        doesRepliedMessageHaveFile = isParentAttachmentHasFiles,
        repliedMessageFileId = parentFile?.id,
        repliedMessageFileMimeType = parentFile?.mimeType,
        onContextualMenuItemClick = { item ->
            when (item.action) {
                // A message without an id sends no delete, because let runs only on a non-null
                // value.
                ContextualMenuAction.DELETE -> message.id?.let(onMessageDeleted)
                // Edit mode starts from the text shown in this row rather than a value read again
                // from message, and an id that is null becomes an empty string.
                ContextualMenuAction.EDIT -> onMessageEdited(EditMessageUiState().apply {
                    isEditing = true
                    messageId = message.id.orEmpty()
                    // The this. qualifier targets the state's property; the unqualified
                    // messageText on the right is the function parameter.
                    this.messageText = messageText
                })
                ContextualMenuAction.COPY_TEXT -> clipboardManager.setText(AnnotatedString(messageText))
                // The reply state copies this row's id (empty when null), text, sender and
                // attachment values, with isReplying set.
                ContextualMenuAction.REPLY -> onMessageReplied(ReplyToMessageUiState().apply {
                    isReplying = true
                    repliedMessageId = message.id.orEmpty()
                    repliedMessageText = messageText
                    repliedMessageSender = sender
                    doesRepliedMessageHaveFile = isFilesHasItems
                    repliedMessageFileId = attachmentId
                    repliedMessageFileMimeType = attachmentMimeType
                })
                // Saving forwards this row's attachment id, name and MIME type, in that order, to
                // the download callback.
                ContextualMenuAction.SAVE_IN_INTERNAL_STORAGE ->
                    onMessageAttachmentDownload(attachmentId, attachmentName, attachmentMimeType)
            }
        },
        modifier = modifier,
    )
}
