package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding comes before size, so the 52 dp image sits inside an 8 dp margin, taking 68 dp overall.
 */
private val alphaAnimatedImageSample: @Composable () -> Unit = { AlphaAnimatedImage(modifier = Modifier.padding(all = 8.dp).size(52.dp), enabled = true) }
