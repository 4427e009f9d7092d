/*
 * Plugin state reported to OnJanusListener: READY after the attach reply, CLOSED from close().
 */
package me.janus.client.model.config

enum class JanusState {
    READY,
    CLOSED,
}
