/*
 * Reads a playback action and an optional integer from a broadcast intent's extras and passes them
 * to the subclass's doAction; a null intent is ignored.
 */
package net.miridex.medical.ui.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.miridex.medical.core.Log
import net.miridex.medical.model.AudioPlaybackAction

abstract class AudioPlaybackBroadcastReceiver : BroadcastReceiver() {
    private val TAG = "AudioPlaybackBroadcastReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i(TAG, "onReceive()")

        intent?.let {
            // A missing or differently typed action extra throws here, while a missing integer
            // extra arrives as null.
            val action = it.getSerializableExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION") as AudioPlaybackAction
            val extras = it.getSerializableExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION_EXTRAS") as Int?

            doAction(action, extras)
        }
    }

    abstract fun doAction(action: AudioPlaybackAction, extras: Int? = null)
}
