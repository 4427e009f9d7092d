/*
 * Registers the application with AppContextProvider before super.onCreate() runs Hilt's setup.
 */
package net.miridex.medical.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    override fun onCreate() {
        AppContextProvider.initialize(this)
        super.onCreate()
    }
}
