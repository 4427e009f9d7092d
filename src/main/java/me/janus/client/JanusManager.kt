/*
 * Holds one process-wide manager whose three plugin fields are filled by Dagger. getInstance
 * creates it lazily, and its constructor runs the component. JanusModule has no scopes, so each
 * plugin gets its own socket client, OkHttp client and Moshi.
 */
package me.janus.client

import me.janus.client.di.DaggerJanusComponent
import me.janus.client.di.JanusModule
import me.janus.client.di.qualifier.JanusEchoPluginQualifier
import me.janus.client.di.qualifier.JanusVideoCallPluginQualifier
import me.janus.client.di.qualifier.JanusVideoRoomPluginQualifier
import me.janus.client.plugin.JanusPlugin
import javax.inject.Inject

/**
 * Holds one plugin of each kind for the whole process.
 */
class JanusManager private constructor() {
    /**
     * Lateinit fields, set by inject in the constructor, so they are filled before getInstance
     * hands the manager out.
     */
    @Inject @field:JanusEchoPluginQualifier lateinit var _echoPlugin: JanusPlugin
    @Inject @field:JanusVideoCallPluginQualifier lateinit var _videoCallPlugin: JanusPlugin
    @Inject @field:JanusVideoRoomPluginQualifier lateinit var _videoRoomPlugin: JanusPlugin

    val videoRoomPlugin: JanusPlugin
        get() = _videoRoomPlugin

    /**
     * A fresh component is built for each construction, and getInstance limits construction to
     * once.
     */
    init {
        DaggerJanusComponent.factory().janusComponent(JanusModule()).inject(this)
    }

    companion object {
        @Volatile
        private var instance: JanusManager? = null

        /**
         * Double-checked locking. The volatile read skips the lock once the instance is set. The
         * second check inside the lock stops two racing threads from each building a manager.
         */
        @JvmStatic
        fun getInstance(): JanusManager =
            instance ?: synchronized(this) { instance ?: JanusManager().also { instance = it } }
    }
}
