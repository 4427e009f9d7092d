/*
 * Returns the activity's own view-model store each time it is invoked, so view models are kept in
 * that activity's store.
 */
package net.miridex.medical.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChatActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
