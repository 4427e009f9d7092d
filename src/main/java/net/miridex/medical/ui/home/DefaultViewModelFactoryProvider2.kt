/*
 * Behaves the same as DefaultViewModelFactoryProvider: each call returns the activity's default
 * ViewModel factory.
 */
package net.miridex.medical.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
