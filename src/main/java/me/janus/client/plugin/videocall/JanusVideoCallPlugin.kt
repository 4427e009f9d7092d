package me.janus.client.plugin.videocall

import com.squareup.moshi.Moshi
import me.janus.client.plugin.JanusPlugin
import me.janus.client.plugin.JanusPluginName
import me.janus.client.websocket.JanusWSClient

/**
 * Handle for the video call plugin; only the session commands of the base are used.
 */
class JanusVideoCallPlugin(janusClient: JanusWSClient, private val moshi: Moshi) : JanusPlugin(janusClient) {
    override val plugin: JanusPluginName
        get() = JanusPluginName.VIDEO_CALL
}
