package net.miridex.medical.ui.chat

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.model.Booking
import net.miridex.medical.ui.components.AttachmentType
import net.miridex.medical.ui.components.AudioRecorderEvent
import net.miridex.medical.ui.components.ChatMessageComposer
import net.miridex.medical.ui.components.ChatToolbar
import net.miridex.medical.ui.theme.DrMyCoTheme

private val TAG = ChatActivity::class.java.simpleName

const val REQUEST_IMAGE_CAPTURE_R_Q = 6843

/**
 * These are the types offered when picking a file to upload: any image, PDF, Word .docx documents
 * and any audio.
 */
private val fileUploadAcceptableMimeTypes = arrayOf("image/*", "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "audio/*")

@Composable
internal fun ChatScreen(chatViewModel: ChatViewModel, personId: Int, booking : Booking,
                        onAudioPlaybackRequest: (Uri, String) -> Unit,
                        onSendActionBroadcastRequest: (AudioPlaybackAction, Int) -> Unit,
                        onAttachmentClick: (AttachmentType) -> Unit,
                        onMessageAttachmentDownload: (String, String, String) -> Unit,
                        onAudioRecorderEvent: (AudioRecorderEvent) -> Unit,
                        onBackPressed: () -> Unit,
                        modifier: Modifier = Modifier) {
    Log.i(TAG, "composing ChatScreen...")

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the same state holders across recompositions. Their .value is still read
    // during composition, so changes to the values do trigger recomposition.
    val snackbarHostState = remember { chatViewModel.snackbarHostState }

    val messagesListState = remember { chatViewModel.messagesListState }
    val chatWebSocketState = remember { chatViewModel.chatWebSocketState }
    val audioPlayerUiState = remember { chatViewModel.audioPlayerUiState }

    val messageComposerUiState = remember { chatViewModel.messageComposerUiState }
    val replyToMessageUiState = remember { chatViewModel.replyToMessageUiState }
    val editMessageUiState = remember { chatViewModel.editMessageUiState }
    val uploadFileUiState = remember { chatViewModel.uploadFileUiState }

    val audioRecorderUiState = remember { chatViewModel.audioRecorderUiState }

    // Any action other than ACTION_STOP keeps the rail visible, so paused playback still shows its
    // controls. Only ACTION_PLAY counts as playing.
    val showAudioPlaybackRail = audioPlayerUiState.value.actionState != AudioPlaybackAction.ACTION_STOP
    val isPlaying = audioPlayerUiState.value.actionState == AudioPlaybackAction.ACTION_PLAY
    val elapsedDuration = audioPlayerUiState.value.elapsedDuration

    // booking.doctorId must be non-null here, because the !! in the toolbar throws
    // NullPointerException when it is null.
    Scaffold(
        topBar = {
            ChatToolbar(
                recipientId = booking.doctorId!!,
                chatWebSocketState = chatWebSocketState.value,
                onBackPressed = onBackPressed
            )
        },
        bottomBar = {
            ChatMessageComposer(
                composerUiState = messageComposerUiState.value,
                sendMessageAction = { chatViewModel.sendMessage() },
                onAttachmentClick = { onAttachmentClick(it) },
                audioRecorderUiState = audioRecorderUiState.value,
                onAudioRecorderEvent = { onAudioRecorderEvent(it) }
            )
        },
        snackbarHost = {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(top = 60.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // The host sits in a full-size box aligned top-centre and padded 60dp from the
                // top, plus 20dp of its own top padding. This places snackbars about 80dp below
                // the top edge, clear of the toolbar, instead of over the composer at the bottom.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp)
                ) { snackbarData ->
                    Snackbar(
                        snackbarData = snackbarData,
                        dismissAction = {
                            IconButton(onClick = { snackbarData.dismiss() }) {
                                Icon(
                                    imageVector = Icons.Filled.Cancel,
                                    contentDescription = stringResource(id = R.string.cd_close),
                                    tint = Color.White
                                )
                            }
                        },
                        content = { Text(text = snackbarData.message) } )
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 1dp shadow separates the toolbar from the content below it.
            Divider(modifier = Modifier.shadow(elevation = 1.dp))

            AnimatedVisibility(visible = showAudioPlaybackRail) {
                AudioPlaybackRail(elapsedDuration = elapsedDuration,
                    isPlaying = isPlaying,
                    onSendActionBroadcastRequest = onSendActionBroadcastRequest,
                    audioPlayerUiState = audioPlayerUiState)
            }

            // Each new message list value runs a transition. ChatMessages reads its data from
            // chatViewModel, so the target state only decides when the content animates.
            // weight(1f) gives the list the leftover height, which keeps the panels below it
            // pinned above the composer.
            AnimatedContent(
                targetState = messagesListState.collectAsState().value,
                modifier = modifier.weight(1f)
            ) {
                ChatMessages(
                    currentUserId = personId,
                    onAudioPlaybackRequest = onAudioPlaybackRequest,
                    onMessageAttachmentDownload = onMessageAttachmentDownload,
                    chatViewModel = chatViewModel
                )
            }

            // The reply and edit panels expand from the top and shrink back toward it, so the list
            // above resizes smoothly while a panel appears or goes away.
            AnimatedVisibility(visible = replyToMessageUiState.value.isReplying(),
                enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
                exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Top))
            ) {
                ReplyToMessageContent(
                    uiState = replyToMessageUiState,
                    chatViewModel = chatViewModel
                )
            }

            AnimatedVisibility(visible = editMessageUiState.value.isEditing(),
                enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
                exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Top))
            ) {
                EditMessageContent(
                    uiState = editMessageUiState,
                    chatViewModel = chatViewModel
                )
            }

            // The upload dialog only fades in and out and takes no height animation.
            AnimatedVisibility(visible = uploadFileUiState.value.showDialog,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                UploadFileDialog(
                    uiState = uploadFileUiState,
                    chatViewModel = chatViewModel
                )
            }

            // This line marks the boundary between the content and the composer in the bottom bar.
            Divider()
        }
    }
}
@Composable
internal fun ChatScreenPreview() {
    DrMyCoTheme {
    }
}
