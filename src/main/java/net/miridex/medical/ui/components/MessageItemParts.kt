/*
 * Helpers for chat message items. Attachments are checked, downloaded and found under a
 * per-booking cache folder, using the same fileId_fileName name at every step, and are then
 * exposed as content URIs. The other helpers draw reply bars, track image loading flags and turn
 * server timestamps into Persian-calendar text.
 */
package net.miridex.medical.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.core.content.FileProvider
import java.io.File
import java.util.Date
import java.util.Locale
import net.miridex.medical.core.downloadAndCacheFile
import net.miridex.medical.core.isFileAlreadyCached

// Attachments are cached as cacheDir/chat_cache/<bookingId>/<fileId>_<fileName>.
internal suspend fun isAttachmentCached(context: Context, bookingId: Int, fileId: String, fileName: String): Boolean =
    isFileAlreadyCached(context, "${fileId}_$fileName", "$bookingId").isSuccess

/**
 * Downloads with the auth token and then looks the file up on disk. Returns null when the download
 * fails or when the file is not found afterwards.
 */
internal suspend fun downloadAttachment(
    context: Context, fileUrl: String, fileId: String, fileName: String, bookingId: Int, authToken: String
): Uri? =
    if (downloadAndCacheFile(context, fileUrl, "${fileId}_$fileName", "$bookingId", authToken).isSuccess)
        /**
         * Rebuilds the path instead of taking it from the download, so this path and the cache
         * helpers' layout must stay the same.
         */
        getCachedAttachmentUri(context, bookingId, fileId, fileName)
    else null

internal fun getCachedAttachmentUri(context: Context, bookingId: Int, fileId: String, fileName: String): Uri? {
    // For example, booking 12, file id a1 and name x.pdf give chat_cache/12/a1_x.pdf under
    // cacheDir.
    val file = File(context.cacheDir, "chat_cache/$bookingId/${fileId}_$fileName")
    // getUriForFile throws unless this authority belongs to a FileProvider of the app whose shared
    // paths cover the cache folder.
    return if (file.exists()) FileProvider.getUriForFile(context, "net.miridex.medical.fileprovider", file) else null
}

@Composable
internal fun CustomCircularProgressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp) =
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth)

/**
 * Fills the whole draw scope, so the caller's size sets the bar's size. Doctor replies use this
 * blue.
 */
internal fun drawDoctorReplyBar(scope: DrawScope) = scope.drawRect(Color(0xFF1565C0))

/**
 * Patient replies use a white bar of the same kind.
 */
internal fun drawPatientReplyBar(scope: DrawScope) = scope.drawRect(Color.White)

/**
 * Clears the loading flag once a doctor's image settles, and isImageLoading reads that flag.
 */
internal fun doctorImageStateListener(state: MutableState<Boolean>) { state.value = false }

/**
 * Same as the doctor listener: it clears the patient image's loading flag.
 */
internal fun patientImageStateListener(state: MutableState<Boolean>) { state.value = false }

internal fun isImageLoading(state: MutableState<Boolean>): Boolean = state.value

/**
 * Any parse or format failure returns the input unchanged.
 */
internal fun convertIsoToPersianDate(timeStamp: String): String = runCatching {
    // parse reads from the start and ignores trailing text such as fractions or a zone. The time
    // is read in the device's zone, and Locale.US keeps the parsing digits Latin.
    val date: Date = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(timeStamp)!!
    // The calendar keyword in the ICU locale puts the year, month and day into the Persian
    // calendar.
    android.icu.text.SimpleDateFormat("yyyy/MM/dd HH:mm", android.icu.util.ULocale("fa_IR@calendar=persian")).format(date)
}.getOrDefault(timeStamp)
