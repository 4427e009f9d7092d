package net.miridex.medical.ui.chat

/**
 * A private top-level value is visible only inside this file.
 */
private val TAG = "ChatViewModel"
