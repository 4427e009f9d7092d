/*
 * Kinds of chat message content: text, image, voice or file.
 */
package net.miridex.medical.model

enum class ChatMessageType {
    TEXT,
    IMAGE,
    VOICE,
    FILE
}
