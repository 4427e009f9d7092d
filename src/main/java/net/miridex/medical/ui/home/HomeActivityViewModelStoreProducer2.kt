/*
 * Returns the activity's own ViewModelStore whenever invoked, tying the ViewModels it serves to
 * that activity.
 */
package net.miridex.medical.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
