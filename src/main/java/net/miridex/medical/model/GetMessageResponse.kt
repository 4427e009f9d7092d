package net.miridex.medical.model

/**
 * The chat history reply: a plain JSON array of messages.
 */
typealias GetMessageResponse = List<Message>
