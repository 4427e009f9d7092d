/*
 * Puts the device audio into a call setup and later restores it. init saves the mode, speakerphone
 * and mute settings, takes transient voice focus, switches to communication mode with the speaker
 * on and the microphone live, and then notifies the callback. close restores the saved settings
 * and releases focus. Each method returns early unless the other one ran last.
 */
package net.miridex.medical.ui.call.audio

import android.content.Context
import android.media.AudioManager

/**
 * Puts the audio in call mode on the speaker for the length of a call and restores it after.
 */
class AppRTCAudioManager private constructor(context: Context, private val onStateChange: Runnable?) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * No-op listener. Focus changes are ignored, and the listener only serves as the key that
     * abandonAudioFocus matches.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }
    private var initialized = false
    private var savedMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphone = false
    private var savedMicrophoneMute = false

    @Suppress("DEPRECATION")
    fun init() {
        // Returning early keeps a second init from overwriting the saved settings with the call
        // ones.
        if (initialized) return
        savedMode = audioManager.mode
        savedSpeakerphone = audioManager.isSpeakerphoneOn
        savedMicrophoneMute = audioManager.isMicrophoneMute
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        audioManager.isMicrophoneMute = false
        initialized = true
        // The callback runs only after a real init, never on close.
        onStateChange?.run()
    }

    @Suppress("DEPRECATION")
    fun close() {
        // Without a prior init, the saved fields hold defaults, so nothing is restored.
        if (!initialized) return
        audioManager.isSpeakerphoneOn = savedSpeakerphone
        audioManager.isMicrophoneMute = savedMicrophoneMute
        audioManager.mode = savedMode
        audioManager.abandonAudioFocus(focusListener)
        initialized = false
    }

    companion object {
        @JvmStatic
        fun create(context: Context, onStateChange: Runnable?) = AppRTCAudioManager(context, onStateChange)
    }
}
