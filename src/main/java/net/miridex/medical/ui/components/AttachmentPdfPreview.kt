/*
 * Compose tooling preview that renders AttachmentFile as a doctor's PDF attachment with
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
fun AttachmentPdfPreview() {
    // The content type is the value string of CommonMimeTypes.PDF.
    AttachmentFile(
        messageSender = MessageSender.DOCTOR,
        isCurrentClient = true,
        attachmentFileId = "some%fake%file%id",
        attachmentFileName = "دریافت فایل نسخه",
        attachmentContentType = CommonMimeTypes.PDF.value,
        saveAction = AttachmentPdfSaveAction,
        contextualMenuItemAction = AttachmentPdfMenuAction,
        isLoading = false
    )
}
