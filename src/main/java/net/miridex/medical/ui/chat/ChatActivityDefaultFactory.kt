/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as a function object called
 * when needed.
 */
package net.miridex.medical.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatActivityDefaultFactory (
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
