/*
 * Compose tooling preview that renders AttachmentFile as a patient's audio attachment with
 * isCurrentClient set and no loading state. It wires in the no-op save and menu handlers, so
 * interacting with the preview has no effect.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.miridex.medical.model.CommonMimeTypes
import net.miridex.medical.model.MessageSender

@Preview
@Composable
fun AttachmentAudioPreview() {
    // The content type is the value string of CommonMimeTypes.AUDIO.
    AttachmentFile(
        messageSender = MessageSender.PATIENT,
        isCurrentClient = true,
        attachmentFileId = "some%fake%file%id",
        attachmentFileName = "صوت بیمار",
        attachmentContentType = CommonMimeTypes.AUDIO.value,
        saveAction = AttachmentAudioSaveAction,
        contextualMenuItemAction = AttachmentAudioMenuAction,
        isLoading = false
    )
}
