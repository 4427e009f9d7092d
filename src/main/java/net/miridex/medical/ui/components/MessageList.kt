/*
 * Renders a chat conversation as a reversed lazy column and connects each row to the callbacks
 * passed in. For each message it works out the sender, seen state, formatted text, first
 * attachment details and the replied-to parent's text, sender and file presence, then passes them
 * to MessageListItem. A per-item effect calls markMessageSeen, which reports only unseen doctor
 * messages through onMessageSeen. When the list size changes, the list animates to index 0, which
 * the reversed layout draws at the bottom.
 */
package net.miridex.medical.ui.components

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.chat.EditMessageUiState
import net.miridex.medical.ui.chat.ReplyToMessageUiState

@Composable
fun MessageList(
    messages: SnapshotStateList<Message>,
    personId: Int,
    onAudioPlaybackRequest: (uri: Uri, attachmentId: String) -> Unit,
    onMessageSeen: (messageId: String) -> Unit,
    onMessageReplied: (repliedToMessage: ReplyToMessageUiState) -> Unit,
    onMessageDeleted: (deletedMessageId: String) -> Unit,
    onMessageEdited: (editedMessage: EditMessageUiState) -> Unit,
    onMessageAttachmentDownload: (fileId: String, fileName: String, fileMimeType: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Log.i("MessageList", "MessageList composing...")

    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val haptic = LocalHapticFeedback.current

    // سكرول للبداية عند وصول رسالة جديدة
    val lazyListState = rememberLazyListState()
    // The effect is keyed on size, so it reruns when messages are added or removed but not when
    // one is edited in place.
    LaunchedEffect(messages.size) {
        // An empty list has no index 0 to scroll to.
        if (messages.isNotEmpty()) {
            lazyListState.animateScrollToItem(index = 0)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        // الرسالة الأحدث في الأسفل
        reverseLayout = true,
    ) {
       // This loop runs inside the LazyColumn builder, so the values below are computed for every
       // message each time the builder runs, not only for visible rows.
       for (index in messages.indices) {
           val message = messages[index]

           val sender = message.getSender(userPersonId = personId)

           // True when there is no next message or it comes from another sender
           val isNextItemSenderDifferent = messages.getOrNull(index + 1)?.getSender(personId) != sender

           val isFilesHasItems = message.files.isNotEmpty()
           // Only the first file is passed on. A missing id, name or MIME type becomes an empty
           // string, and a message without files gets three empty strings.
           val attachmentId = if (isFilesHasItems) { message.files.first().id.orEmpty() } else { "" }
           val attachmentName = if (isFilesHasItems) { message.files.first().name.orEmpty() } else { "" }
           val attachmentMimeType = if (isFilesHasItems) { message.files.first().mimeType.orEmpty() } else { "" }

           // The stateful fields take precedence. For example, if stateFullSeen is null and seen
           // is true, the result is true; if both are null, it is false.
           val messageSeen = message.stateFullSeen ?: message.seen ?: false
           val messageText = message.stateFullMessage ?: message.message ?: ""

           // Render HTML-like line breaks for readability.
           val formattedMessageText = Tools.TextFormat.replaceBrWithNewLine(input = messageText)

           // رد على رسالة
           val isMessageLinkedToAnotherOne = !message.parentId.isNullOrEmpty()
           // Each reply scans the whole list. If the parent is not loaded, this is null, the
           // parent text becomes "" and the parent sender null, while the reply flag stays true.
           val parentMessage = if (isMessageLinkedToAnotherOne) { messages.firstOrNull { it.id == message.parentId } } else { null }
           val parentMessageText = if (isMessageLinkedToAnotherOne) {
               val text = parentMessage?.stateFullMessage ?: parentMessage?.message ?: ""
               Tools.TextFormat.replaceBrWithNewLine(input = text)
           } else { null }
           val parentMessageSender = if (isMessageLinkedToAnotherOne) { parentMessage?.getSender(personId) } else { null }
           // This has three states: null when the message is not a reply or the parent was not
           // found, otherwise true or false.
           val isParentAttachmentHasFiles = if (isMessageLinkedToAnotherOne) { parentMessage?.files?.isNotEmpty() } else { null }

           // Lazy list keys must be unique, so two messages with the same id fail at runtime.
           item(key = message.id) {
               // This runs each time the item enters composition, for example after scrolling back
               // into view. It uses messageSeen as captured in the loop, so onMessageSeen can fire
               // again until the seen flag updates.
               LaunchedEffect(key1 = message.id) {
                   markMessageSeen(
                       sender = sender,
                       message = message,
                       messageSeen = messageSeen,
                       onMessageSeen = onMessageSeen,
                   )
               }

               MessageListItem(
                   index = index,
                   message = message,
                   sender = sender,
                   messageSeen = messageSeen,
                   onMessageSeen = onMessageSeen,
                   haptic = haptic,
                   messageText = formattedMessageText,
                   isFilesHasItems = isFilesHasItems,
                   onMessageReplied = onMessageReplied,
                   modifier = modifier,
                   isNextItemSenderDifferent = isNextItemSenderDifferent,
                   attachmentId = attachmentId,
                   attachmentName = attachmentName,
                   attachmentMimeType = attachmentMimeType,
                   onAudioPlaybackRequest = onAudioPlaybackRequest,
                   isMessageLinkedToAnotherOne = isMessageLinkedToAnotherOne,
                   parentMessageText = parentMessageText,
                   parentMessageSender = parentMessageSender,
                   isParentAttachmentHasFiles = isParentAttachmentHasFiles,
                   parentMessage = parentMessage,
                   onMessageDeleted = onMessageDeleted,
                   onMessageEdited = onMessageEdited,
                   clipboardManager = clipboardManager,
                   context = context,
                   onMessageAttachmentDownload = onMessageAttachmentDownload,
               )//MessageListItem
           }//item
       }//for .. loop
    }//LazyColumn
}
