/*
 * Three small grey dots whose opacity swings between 0.2 and 1. Each dot starts later than the one
 * before, so the pulse travels from left to right.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LoadingDots() {
    // One infinite transition drives all three dot animations.
    val transition = rememberInfiniteTransition()
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // delayMillis i * 200 gives the three dots delays of 0, 200 and 400 ms, each with a 600 ms
        // tween that reverses.
        repeat(3) { i ->
            val alpha = transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, delayMillis = i * 200), RepeatMode.Reverse)
            )
            // alpha comes before background in the chain, so the fade applies to the drawn circle.
            Box(Modifier.size(8.dp).alpha(alpha.value).background(Color.Gray, CircleShape))
        }
    }
}
