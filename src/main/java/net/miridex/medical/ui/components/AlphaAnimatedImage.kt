/*
 * Draws a drawable resource, downloading_24px unless another is given, whose opacity pulses while
 * enabled and stays fully opaque when disabled. The pulse comes from an infinite transition, and
 * the modifier passed in is extended with the computed alpha.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import net.miridex.medical.R
import net.miridex.medical.ui.theme.DrMyCoTheme

@Composable
fun AlphaAnimatedImage(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    animatingDrawableResId: Int = R.drawable.downloading_24px,
) {
    val pulseRateMs by remember { mutableStateOf(3000L) }
    val alphaAnimatable = remember { Animatable(1f) }
    LaunchedEffect(key1 = pulseRateMs) {
        delay(pulseRateMs)
        alphaAnimatable.animateTo(0f)
        while (true) {
            alphaAnimatable.animateTo(1f)
            delay(pulseRateMs)
            alphaAnimatable.animateTo(0f)
        }
    }
    val infiniteTransition = rememberInfiniteTransition()
    // Tween of 800 ms with Reverse repeat, so alpha rises from 0 to 1 and falls back, one full
    // pulse every 1600 ms.
    val pulseAlpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800), repeatMode = RepeatMode.Reverse
        ),
    )

    // With a null contentDescription, accessibility services treat the image as decorative.
    Image(
        painter = painterResource(id = animatingDrawableResId),
        contentDescription = null,
        modifier = modifier.alpha(
            if (enabled) pulseAlpha else 1f
        ),
    )
}

@Preview
@Composable
fun AlphaAnimationPreview() {
    DrMyCoTheme {
        AlphaAnimatedImage()
    }
}

private val alphaAnimatedImageSample: @Composable () -> Unit = { AlphaAnimatedImage(modifier = Modifier.padding(all = 8.dp).size(52.dp), enabled = true) }
