package com.janus.kotlin.ui.interfaces

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Logs each SDP step under [tag]; callers override the steps they wait for.
 */
open class RTCSdpObserver(private val tag: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        Log.d(tag, "onCreateSuccess: ${sessionDescription?.type}")
    }

    override fun onSetSuccess() {
        Log.d(tag, "onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        Log.e(tag, "onCreateFailure: $error")
    }

    override fun onSetFailure(error: String?) {
        Log.e(tag, "onSetFailure: $error")
    }
}
