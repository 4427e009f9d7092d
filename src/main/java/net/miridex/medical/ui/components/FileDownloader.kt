/*
 * Downloads an attachment into the chat cache and updates its status, like DownloadAndSelectTask
 * but without running a menu action or showing a message on failure. fileStatus is set to
 * DOWNLOADING before the suspending download, then to CACHED or CLOUD depending on the result,
 * which is also written into the caller's ObjectRef.
 */
package net.miridex.medical.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import net.miridex.medical.core.Log
import net.miridex.medical.core.downloadAndCacheFile
import net.miridex.medical.model.FileStatus

internal class FileDownloader(
    private val fileOperationResult: Ref.ObjectRef<Result<String>>,
    private val context: Context,
    private val fileUrl: String,
    private val fileId: String,
    private val fileName: String,
    private val bookingId: Int,
    private val authToken: String,
    private val fileStatus: MutableState<FileStatus>
) {
    suspend operator fun invoke() {
        setAttachmentFileStatus(fileStatus, FileStatus.DOWNLOADING)
        // This overwrites any earlier result held in the ref.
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
        } else if (fileOperationResult.element.isFailure) {
            setAttachmentFileStatus(fileStatus, FileStatus.CLOUD)
        }
    }
}
