/*
 * Builds the animated-visibility content for the upload dialog from the current upload state.
 * Sending calls uploadFile, which returns at once without a file; dismissing hides the dialog and
 * deletes the chosen file.
 */
package net.miridex.medical.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.miridex.medical.ui.components.UploadFileDialog

fun UploadFileDialogLambda(
    uploadFileUiState: MutableState<UploadFileUiState>,
    chatViewModel: ChatViewModel
    ): @Composable
            AnimatedVisibilityScope.() -> Unit = {
        UploadFileDialog(
            uploadFileUiState = uploadFileUiState.value,
            onSendRequest = UploadFileLambda(chatViewModel),
            onDismissRequest = ClearUploadFileStateLambda(chatViewModel),
        )
}
