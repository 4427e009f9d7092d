/*
 * Downloads an attachment into the chat cache and, on success, runs the pending contextual-menu
 * action. The status moves to DOWNLOADING, then to CACHED on success or back to CLOUD on failure.
 * The result is also written into the shared ObjectRef, so a caller holding it can read it.
 */
package net.miridex.medical.ui.components

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import net.miridex.medical.core.Log
import net.miridex.medical.core.downloadAndCacheFile
import net.miridex.medical.model.FileStatus

internal class DownloadAndSelectTask(
    private val fileOperationResult: Ref.ObjectRef<Result<String>>,
    private val context: Context,
    private val fileUrl: String,
    private val fileId: String,
    private val fileName: String,
    private val bookingId: Int,
    private val authToken: String,
    private val fileStatus: MutableState<FileStatus>,
    private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    private val item: ContextualMenuItem
) {
    suspend operator fun invoke() {
        setAttachmentFileStatus(fileStatus, FileStatus.DOWNLOADING)
        // This call suspends until the download ends; it uses the same fileId_fileName key and
        // booking id that the cache checks and the opener path rely on.
        fileOperationResult.element = downloadAndCacheFile(
            context,
            fileUrl,
            "${fileId}_$fileName",
            bookingId.toString(),
            authToken
        )
        Log.i("Caching mechanism", "Cache result is: ${fileOperationResult.element}")
        if (fileOperationResult.element.isSuccess) {
            setAttachmentFileStatus(fileStatus, FileStatus.CACHED)
            // The action runs only after the file is cached, so an opener that builds the cache
            // path finds the file there.
            onContextualMenuItemClick(item)
        } else if (fileOperationResult.element.isFailure) {
            setAttachmentFileStatus(fileStatus, FileStatus.CLOUD)
            // On failure, a short error toast is shown.
            Toast.makeText(context, "خطایی رخ داد !", Toast.LENGTH_SHORT).show()
        }
    }
}
