package me.janus.client

import me.janus.client.di.DaggerJanusComponent
import me.janus.client.di.JanusModule
import me.janus.client.plugin.JanusPlugin

/**
 * Holds one plugin of each kind for the whole process.
 */
class JanusManager private constructor() {
    lateinit var _echoPlugin: JanusPlugin
    lateinit var _videoCallPlugin: JanusPlugin
    lateinit var _videoRoomPlugin: JanusPlugin

    val videoRoomPlugin: JanusPlugin
        get() = _videoRoomPlugin

    init {
        DaggerJanusComponent.factory().janusComponent(JanusModule()).inject(this)
    }

    companion object {
        @Volatile
        private var instance: JanusManager? = null

        @JvmStatic
        fun getInstance(): JanusManager =
            instance ?: synchronized(this) { instance ?: JanusManager().also { instance = it } }
    }
}
