/*
 * Stores the Application so code outside injection can reach its application context.
 */
package net.miridex.medical.di

import android.app.Application
import android.content.Context

object AppContextProvider {
    private lateinit var application: Application

    /**
     * Reading this before initialize throws, because application is lateinit.
     */
    val context: Context
        get() = application.applicationContext

    fun initialize(app: Application) {
        application = app
    }
}
