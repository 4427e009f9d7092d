/*
 * Refreshes an attachment's cache status without downloading it or running any action. It checks
 * whether the file keyed by fileId_fileName is cached for this booking, sets fileStatus to CACHED
 * or CLOUD, and then clears the loading flag.
 */
package net.miridex.medical.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import net.miridex.medical.core.Log
import net.miridex.medical.core.isFileAlreadyCached
import net.miridex.medical.model.FileStatus

internal class CacheStatusCheck(
    private val context: Context,
    private val fileId: String,
    private val fileName: String,
    private val bookingId: Int,
    private val fileStatus: MutableState<FileStatus>,
    private val isFileLoading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val fileAvailability = isFileAlreadyCached(
            context,
            "${fileId}_$fileName",
            bookingId.toString()
        )
        Log.i("Caching mechanism", "File availability result is: $fileAvailability")
        if (fileAvailability.isSuccess) {
            setAttachmentFileStatus(fileStatus, FileStatus.CACHED)
        } else if (fileAvailability.isFailure) {
            setAttachmentFileStatus(fileStatus, FileStatus.CLOUD)
        }
        // The flag is cleared on both outcomes.
        setAttachmentFileLoading(isFileLoading, false)
    }
}
