/*
 * Callback for a picked attachment that receives its bitmap, optional Base64 content, optional
 * file type and where it came from.
 */
package net.miridex.medical.data.interfaces

import android.graphics.Bitmap
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.FileType

interface OnAttachmentSelectedListener {

    fun onAttachmentSelected(
        bitmap: Bitmap,
        base64File: String?,
        fileType: FileType?,
        attachmentSource: AttachmentSource
    )

}
