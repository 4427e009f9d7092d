package net.miridex.medical.ui.call

/**
 * The ID is the stable key for the channel; the name is only display text.
 */
private const val CHANNEL_ID_VIDEO_CALL_SESSION = "Video_Call_Session"
private const val CHANNEL_NAME_VIDEO_CALL_SESSION = "Video Call Session"
