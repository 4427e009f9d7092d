/*
 * Returns the default SharedPreferences through AppContextProvider, so
 * AppContextProvider.initialize must have run first.
 */
package net.miridex.medical.di

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object SharedPrefsProvider {
    fun getDefaultSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(AppContextProvider.context)
    }
}
