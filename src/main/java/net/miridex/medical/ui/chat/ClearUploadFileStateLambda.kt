/*
 * Function object that hides the upload dialog and deletes the chosen file.
 */
package net.miridex.medical.ui.chat

class ClearUploadFileStateLambda(
    private val chatViewModel: ChatViewModel
    ) : () -> Unit {
    override fun invoke() = chatViewModel.updateUploadFileUiState(null)
}
