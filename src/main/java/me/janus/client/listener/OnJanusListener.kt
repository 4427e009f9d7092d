/*
 * Reports plugin readiness or closing, and socket open or lost, from JanusPlugin.
 */
package me.janus.client.listener

import me.janus.client.model.config.JanusState
import me.janus.client.plugin.JanusPluginName

interface OnJanusListener {
    fun onJanusStateChanged(plugin: JanusPluginName, state: JanusState)

    fun onJanusConnectionChanged(isConnected: Boolean)
}
