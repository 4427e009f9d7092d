/*
 * Wraps an attachment-click callback as a reusable function object, forwarding each attachment
 * type unchanged.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.ui.components.AttachmentType

private class AttachmentClickHandler(
    private val onAttachmentClick: (AttachmentType) -> Unit,
) : (AttachmentType) -> Unit {
    override fun invoke(attachmentType: AttachmentType) {
        onAttachmentClick(attachmentType)
    }
}
