/*
 * Runs a contextual-menu action on an attachment, downloading the attachment first if needed. When
 * the file is already cached, it marks the status CACHED and fires the action at once. Otherwise
 * it marks the status CLOUD and launches DownloadAndSelectTask in the given scope; that task
 * downloads the file, updates the status and fires the action itself on success.
 */
package net.miridex.medical.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import net.miridex.medical.core.Log
import net.miridex.medical.core.isFileAlreadyCached
import net.miridex.medical.model.FileStatus

internal class CacheAvailabilityAndDownload(
    private val context: Context,
    private val fileId: String,
    private val fileName: String,
    private val bookingId: Int,
    private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    private val item: ContextualMenuItem,
    private val fileOperationScope: CoroutineScope,
    private val fileStatus: MutableState<FileStatus>,
    private val fileUrl: String,
    private val authToken: String,
    private val isFileLoading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val fileAvailability = isFileAlreadyCached(
            context,
            "${fileId}_$fileName",
            bookingId.toString()
        )
        Log.i("Caching mechanism", "File availability result is: $fileAvailability")
        // isSuccess and isFailure are mutually exclusive, so exactly one branch runs.
        if (fileAvailability.isSuccess) {
            setAttachmentFileStatus(fileStatus, FileStatus.CACHED)
            onContextualMenuItemClick(item)
        } else if (fileAvailability.isFailure) {
            setAttachmentFileStatus(fileStatus, FileStatus.CLOUD)
            // This holder receives the download result, but nothing here reads it after the
            // launch.
            val result = Ref.ObjectRef<Result<String>>()
            // launch returns immediately, so invoke does not wait for the download to finish.
            fileOperationScope.launch {
                DownloadAndSelectTask(
                    result,
                    context,
                    fileUrl,
                    fileId,
                    fileName,
                    bookingId,
                    authToken,
                    fileStatus,
                    onContextualMenuItemClick,
                    item
                ).invoke()
            }
        }
        // This runs right after the check or the launch, so an ongoing download is shown through
        // the DOWNLOADING status rather than through isFileLoading.
        setAttachmentFileLoading(isFileLoading, false)
    }
}
