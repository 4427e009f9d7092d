package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Pause
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * The tint reads MaterialTheme, so this icon and the two below render only inside a theme. A null
 * contentDescription leaves the image unannounced by accessibility services.
 */
private val pauseIcon: @Composable () -> Unit = { Image(imageVector = Icons.Outlined.Pause, contentDescription = null, colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onPrimaryContainer), contentScale = ContentScale.Fit) }

private val playIcon: @Composable () -> Unit = { Image(imageVector = Icons.Outlined.PlayArrow, contentDescription = null, colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onPrimaryContainer), contentScale = ContentScale.Fit) }

private val closeIcon: @Composable () -> Unit = { Image(imageVector = Icons.Outlined.Close, contentDescription = null, colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onPrimaryContainer), contentScale = ContentScale.Fit) }

/**
 * These values are independent literals: 0.2f is not derived from 10 seconds or 2 ms. Every
 * callback is empty, so taps and seeks change nothing.
 */
private val audioPlaybackRailSample: @Composable () -> Unit = { AudioPlaybackRail(fileName = "voice.mp3", remainingSeconds = 10, progressMilliseconds = 2, isPlaying = true, progressFraction = 0.2f, onStop = {  }, onAction = {  }, onSeek = {  }, onSeekProgress = {  }, onSeekFinished = {  }) }
