/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, so callers take a
 * function rather than the factory itself.
 */
package net.miridex.medical.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityViewModelFactoryProducer4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
