/*
 * Builds a loading-placeholder gradient of three gray stops whose end point slides along the
 * diagonal from the origin to (targetValue, targetValue) and back, taking 800 ms each way, so the
 * lighter middle band appears to move. When showShimmer is false, it returns a fully transparent
 * gradient without starting any animation.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun shimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    if (!showShimmer) return Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
    val translate = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)
    )
    return Brush.linearGradient(
        colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
        start = Offset.Zero,
        end = Offset(translate.value, translate.value)
    )
}
