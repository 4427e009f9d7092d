package me.janus.client.plugin.echotest

import me.janus.client.plugin.JanusPlugin
import me.janus.client.plugin.JanusPluginName
import me.janus.client.websocket.JanusWSClient

/**
 * Handle for the echo test plugin; only the session commands of the base are used.
 */
class JanusEchoTestPlugin(janusClient: JanusWSClient) : JanusPlugin(janusClient) {
    override val plugin: JanusPluginName
        get() = JanusPluginName.ECHO_TEST
}
