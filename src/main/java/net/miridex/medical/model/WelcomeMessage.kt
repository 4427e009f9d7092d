package net.miridex.medical.model

/**
 * The welcome posts of a chat: a plain JSON array of messages.
 */
typealias WelcomeMessage = List<Message>
