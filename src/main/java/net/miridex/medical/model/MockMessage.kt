/*
 * Immutable chat message that pairs an id and text with a sender and a type.
 */
package net.miridex.medical.model

data class MockMessage(
    val id: Int,
    val content: String,
    val sender: MessageSender,
    val type: ChatMessageType
)
