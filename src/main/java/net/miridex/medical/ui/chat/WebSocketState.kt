/*
 * Lists the three connection phases the chat socket can report.
 */
package net.miridex.medical.ui.chat

enum class WebSocketState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
