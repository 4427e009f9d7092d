/*
 * Opens a chat attachment that is already cached. It rebuilds the cache path from the booking id,
 * file id and file name, then wraps that path in a content URI through FileProvider. It then
 * routes by MIME type: PDF and Word types go to an external viewer, audio types go to the playback
 * callback, and any other type does nothing.
 */
package net.miridex.medical.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

import net.miridex.medical.R

internal class AttachmentOpener(
    private val context: Context,
    private val bookingId: Int,
    private val fileId: String,
    private val fileName: String,
    private val fileMimeType: String,
    private val onAudioPlaybackRequest: (Uri, String) -> Unit
) {
    operator fun invoke() {
        // The path is cacheDir/chat_cache/<bookingId>/<fileId>_<fileName>, so booking 42, id "a1"
        // and name "scan.pdf" give .../chat_cache/42/a1_scan.pdf, the same "${fileId}_$fileName"
        // key the cache helpers use.
        val cacheFile = File(
            context.cacheDir.path +
                    "/chat_cache/" +
                    "$bookingId/" +
                    "${fileId}_$fileName"
        )
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val attachmentUri = FileProvider.getUriForFile(
            context,
            "net.miridex.medical.fileprovider",
            cacheFile
        )
        // Documents open in an external viewer, audio is handed to the in-app player
        when {
            fileMimeType.contains("pdf") || fileMimeType.contains("word") -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(attachmentUri, fileMimeType)
                // Without this grant the external viewer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // resolveActivity returns null when no installed app handles the type, so a toast
                // is shown instead of letting startActivity throw ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.compose_no_app_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            fileMimeType.contains("audio") -> {
                onAudioPlaybackRequest(attachmentUri!!, fileName)
            }
        }
    }
}
