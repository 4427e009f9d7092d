/*
 * Wraps an attachment download callback as a three-string function object, forwarding file id,
 * file name and MIME type in that order, unchanged.
 */
package net.miridex.medical.ui.chat

internal class MessageAttachmentDownloadHandler(
    private val onMessageAttachmentDownload: (
        fileId: String,
        fileName: String,
        fileMimeType: String
    ) -> Unit
) : (String, String, String) -> Unit {
    override fun invoke(fileId: String, fileName: String, fileMimeType: String) {
        onMessageAttachmentDownload(fileId, fileName, fileMimeType)
    }
}
