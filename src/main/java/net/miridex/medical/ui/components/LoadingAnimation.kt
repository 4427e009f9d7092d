/*
 * Draws a loading indicator made of three stacked, coloured circles inside a box that slowly
 * turns. Each circle runs its own infinite transition that flips it about the horizontal axis. The
 * circles start their flips at staggered times, so the three colours fall out of step. The outer
 * box's turn about the Z axis is applied on top of all three flips.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import net.miridex.medical.ui.theme.DrMyCoTheme

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier
) {
    val infinite = rememberInfiniteTransition()
    // One full 360° turn takes 20 seconds; because 360° and 0° look the same, the restart at 0
    // shows no jump.
    val rotation by infinite.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(20000))
    )

    Box(modifier = modifier.graphicsLayer {
        rotationZ = rotation
    }, contentAlignment = Alignment.TopStart) {
        // Children are drawn in order, so the later, darker circles paint over the earlier ones.
        GradientCircle(color = Color(0xFF1AB9D5))
        GradientCircle(color = Color(0xFF1A74D5), delay = 200)
        GradientCircle(color = Color(0xFF1A4FD5), delay = 400)
    }
}

@Composable
fun GradientCircle(
    modifier: Modifier = Modifier,
    color: Color,
    delay: Int = 0
) {
    val infinite = rememberInfiniteTransition()
    // The start offset delays only the first run, so the circle keeps that lag for good; a 200 ms
    // delay against a 3000 ms period puts it 24° behind.
    val rotation by infinite.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), initialStartOffset = StartOffset(delay))
    )

    Box(
        modifier = modifier
            .graphicsLayer {
                rotationX = rotation
                // A large camera distance keeps the perspective during the X-axis flip from
                // stretching the circle.
                cameraDistance = 100000f
            }
            .fillMaxSize()
            .drawBehind {
                // The gradient is centred on the top-left corner rather than the circle's centre,
                // so the colour fades across the disc.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            color, Color.Transparent,
                        ),
                        center = Offset(0f, 0f),
                        radius = 1500f
                    )
                )
                // The ring's gradient radius grows with the width; a 200-px-wide box gives 300 px.
                drawCircle(
                    brush = Brush.radialGradient(
                        listOf(
                            color, Color.Transparent,
                        ),
                        center = Offset(0f, 0f),
                        radius = size.width * 1.5f,
                    ),
                    style = Stroke(
                        width = 3f
                    )
                )
            }
    )
}

@Preview
@Composable
fun LoadingSpinnerPreview() {
    DrMyCoTheme {
        LoadingSpinner()
    }
}
