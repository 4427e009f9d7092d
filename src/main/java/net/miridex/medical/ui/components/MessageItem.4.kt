package net.miridex.medical.ui.components

import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import net.miridex.medical.R
import net.miridex.medical.model.FileStatus
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.getMyFont

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentFile(
    sender: MessageSender,
    hasFile: Boolean,
    fileId: String,
    fileName: String,
    fileMimeType:String,
    onAudioPlaybackRequest: (Uri, String) -> Unit,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    modifier: Modifier = Modifier,
    isFileLoadingInitialValue: Boolean = true,
){

    val context = LocalContext.current
    val bookingId = LocalChatActivityVariables.current.bookingId
    val authToken = LocalChatActivityVariables.current.authToken

    var ctxMenuOffset by remember { mutableStateOf(DpOffset.Zero) }
    var showCtxMenu by remember { mutableStateOf(false) }
    var popupMenuHeight by remember { mutableStateOf(0.dp) }
    var isImageViewerVisible by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val haptics = LocalHapticFeedback.current

    // The same URL serves the image preview, the viewer and the download of non-image attachments.
    val imageUrl = LocalImageUrl(bookingId = bookingId, attachmentId = fileId).current
    val bubbleShape =
        if (sender == MessageSender.DOCTOR) {DoctorChatBubbleShape}
        else {PatientChatBubbleShape}


    // The MIME type is matched by substring and the first match wins, so "application/pdf" picks
    // the pdf icon. Anything else falls back to the not-found drawable.
    val attachmentIcon = when {
        fileMimeType.contains("pdf") -> R.drawable.pdf_file_icon
        fileMimeType.contains("word") -> R.drawable.word_file_icon
        fileMimeType.contains("audio") -> R.drawable.audio_file_icon
        else -> R.drawable.image_not_found
        }
    // This flag is kept apart from isFileLoading. It controls only the shimmer behind the image
    // preview.
    var isAttachmentLoading by remember { mutableStateOf(true) }

    // The viewer and the direct menu forwarding need both a file and an image MIME type. The image
    // preview below checks the MIME type alone.
    val hasImage = hasFile && fileMimeType.contains("image")

    if(hasImage && isImageViewerVisible) {
        CustomImageViewer(
            model = imageUrl,
            onClose = { isImageViewerVisible = false },
        )
    }

    // Scope for downloading and opening the attachment
    val coroutineScope = rememberCoroutineScope()


    var fileStatus by remember { mutableStateOf(FileStatus.PENDING) }
    // With the default of true, the row starts fully transparent under a shimmer until the cache
    // status is known.
    var isFileLoading by remember { mutableStateOf(isFileLoadingInitialValue) }

    // Animates between 0 and 1 each time isFileLoading changes, so the row fades instead of
    // jumping.
    val fileLoadingOpacity by animateFloatAsState (
        targetValue = if (isFileLoading) 0f else 1f,
    )

    // Resolve whether a non-image attachment is already stored locally
    if (!hasImage) {
        // SideEffect runs after every successful composition, so the cache lookup is relaunched on
        // each recomposition of this item. isFileLoading is cleared only once a lookup finishes,
        // which fades the row in.
        SideEffect {
            coroutineScope.launch {
                fileStatus =
                    if (isAttachmentCached(context, bookingId, fileId, fileName)) FileStatus.CACHED
                    else FileStatus.CLOUD
                isFileLoading = false
            }
        }
    }

    Surface(
        modifier = modifier
            .fillMaxWidth()


            .onSizeChanged { sz ->
                popupMenuHeight = with(density) {
                    // Converted with the current density, so the menu receives the measured height
                    // in dp.
                    sz.height.toDp()
                }
                ctxMenuOffset = DpOffset(sz.width.dp, sz.height.dp)
            }


            .combinedClickable(
                onClick = {
                    if (hasImage) {
                        isImageViewerVisible = true
                    } else {
                        // Taps while the status is PENDING or DOWNLOADING are ignored, so a tap
                        // cannot start a second download of the same file.
                        when (fileStatus) {
                            FileStatus.CLOUD -> {
                                var downloadedUri: Uri? = null
                                coroutineScope.launch {
                                    fileStatus = FileStatus.DOWNLOADING
                                    downloadedUri = downloadAttachment(context, imageUrl, fileId, fileName, bookingId, authToken)
                                    // A null result means the download failed. Going back to CLOUD
                                    // lets the next tap try again.
                                    fileStatus = if (downloadedUri != null) FileStatus.CACHED else FileStatus.CLOUD
                                }
                            }
                            FileStatus.CACHED -> {
                                coroutineScope.launch {
                                    val uri = getCachedAttachmentUri(context, bookingId, fileId, fileName)
                                    // Only audio gets an action when tapped from the cache. Cached
                                    // pdf and word files do nothing on tap, and a null uri is
                                    // skipped.
                                    if (uri != null && fileMimeType.contains("audio")) {
                                        onAudioPlaybackRequest(uri, fileMimeType)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                          },
                onLongClick = {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    showCtxMenu = true
                },
            ),

        shape = bubbleShape,
        color = colorResource(id = R.color.teal_50),

        ) {

        if (fileMimeType.contains("image")){
            // The shimmer stops only in onSuccess. On error the fallback drawable is shown
            // instead.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .setHeader("Authorization", authToken)
                    .crossfade(true)
                    .error(R.drawable.image_not_found)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(200.dp)
                    .clip(bubbleShape)
                    .background(shimmerBrush(showShimmer = isAttachmentLoading, targetValue = 1300f)),
                contentScale = ContentScale.Crop,
                onSuccess = { isAttachmentLoading = false },
            )
        }
        else if(fileMimeType.contains("pdf") || fileMimeType.contains("word") || fileMimeType.contains("audio")
        ){
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier= modifier
                    .background(shimmerBrush(showShimmer = isFileLoading, targetValue = 1300f))
                    .alpha(fileLoadingOpacity)
            ){


                Box(
                    modifier = modifier
                        .padding(12.dp)
                        .size(52.dp),
                ) {


                    Box(
                    modifier = modifier.fillMaxSize()
                        .clip(CircleShape)
                        .border(width = 3.dp, color = Color.LightGray, shape = CircleShape),
                ) {

                    Image(
                        painter = painterResource(id = attachmentIcon),
                        contentDescription = null,
                        modifier = modifier.fillMaxSize()
                            .background(Color.White, CircleShape)
                            .alpha(if (fileStatus == FileStatus.CACHED) 1f else 0.3f)
                    )
                    // This is true for PENDING, CLOUD and DOWNLOADING, so the download icon
                    // appears whenever the file is not cached.
                    val isDownloading = fileStatus != FileStatus.CACHED
                    if (isDownloading) {
                        Icon(
                            painter = painterResource(id = R.drawable.downloading_24px),
                            tint = Color.DarkGray,
                            modifier = modifier
                                .padding(8.dp)
                                .fillMaxSize()
                                .alpha(0.7f),
                            contentDescription = null,
                        )
                    }
                }


                    // The progress ring fills the same 52dp box and is drawn over the icon while a
                    // download runs.
                    if (fileStatus == FileStatus.DOWNLOADING) {
                        CustomCircularProgressIndicator(
                            modifier = modifier.fillMaxSize(),
                            color = Color.Gray,
                            strokeWidth = 3.dp
                        )
                    }
                }



                Text(
                    modifier = modifier.padding(12.dp),
                    text = fileName,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontFamily = getMyFont(),

                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                        textDirection = TextDirection.Rtl
                    )
                )

            }

        }



    }

    // The menu is placed next to the Surface, outside it, and is positioned only through the
    // offset and height measured above.
    ContextualMenu(
        isVisible = showCtxMenu,
        sender = sender,
        offset = ctxMenuOffset,
        popupMenuHeight = popupMenuHeight,
        isClipboardEnabled = true,
        onDismiss = { showCtxMenu = false },
        onItemClick = {
            if (it.action == ContextualMenuAction.SAVE_IN_INTERNAL_STORAGE) {
                if (hasImage) {
                    // Image menu actions are passed on without downloading anything here.
                    onContextualMenuItemClick(it)
                } else {
                    coroutineScope.launch {
                        // The file is downloaded only if it is not already cached. The menu
                        // callback below still runs when the download fails and the status falls
                        // back to CLOUD.
                        if (fileStatus != FileStatus.CACHED) {
                            // Setting this to true brings back the shimmer and fades the row out
                            // while the save download runs.
                            isFileLoading = true
                            fileStatus = FileStatus.DOWNLOADING
                            val uri = downloadAttachment(context, imageUrl, fileId, fileName, bookingId, authToken)
                            fileStatus = if (uri != null) FileStatus.CACHED else FileStatus.CLOUD
                            isFileLoading = false
                        }
                        onContextualMenuItemClick(it)
                    }
                }
            } else {
                onContextualMenuItemClick(it)
            }
        }
    )



}
