/*
 * Function object that starts uploadFile, which does nothing when no file is chosen.
 */
package net.miridex.medical.ui.chat

class UploadFileLambda(
    private val chatViewModel: ChatViewModel
    ) : () -> Unit {
    override fun invoke() = chatViewModel.uploadFile()
}
