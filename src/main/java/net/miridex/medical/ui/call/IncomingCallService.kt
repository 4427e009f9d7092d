package net.miridex.medical.ui.call

/**
 * Channel IDs identify a channel for good. Renaming one creates a new channel with default
 * settings.
 */
private const val CHANNEL_ID_STICKY_FOREGROUND_SERVICE = "Video_Call_FS"
private const val CHANNEL_NAME_STICKY_FOREGROUND_SERVICE = "Video Call FS"
private const val CHANNEL_ID_VIDEO_CALL = "Video_Call"
private const val CHANNEL_NAME_VIDEO_CALL = "Video Call"
