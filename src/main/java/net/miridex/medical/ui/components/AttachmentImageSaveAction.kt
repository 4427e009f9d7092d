/*
 * No-op save handler, taking a Uri and a String, for the image attachment preview.
 */
package net.miridex.medical.ui.components

import android.net.Uri

val AttachmentImageSaveAction: (Uri, String) -> Unit = { _, _ -> }
