/*
 * Reports a possibly null post id to the view model as seen.
 */
package net.miridex.medical.ui.chat

internal class UserSawPostHandler(private val chatViewModel: ChatViewModel) : (String?) -> Unit {
    override fun invoke(postId: String?) {
        chatViewModel.userSawPost(postId)
    }
}
