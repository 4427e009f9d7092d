/*
 * Draws an animated level meter by stacking three rows of five rounded bars in one 80dp box. Each
 * bar owns an Animatable that loops forever, springing to a new random height fraction, so every
 * bar moves on its own. The white layer's targets are capped at 70% of the height.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import net.miridex.medical.ui.theme.DrMyCoTheme

@Composable
fun CallWaveform() {
    Box(
        modifier = Modifier
            .padding(12.dp)
            .size(80.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box draws later children on top, so white is painted over orange, which is painted over
        // green.
        Waveform(colorResource(android.R.color.holo_green_light))
        Waveform(colorResource(android.R.color.holo_orange_light))
        Waveform(Color.White, 0.7f)
    }
}

@Composable
fun Waveform(color: Color, limit: Float = 1f) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each pass through repeat gets its own remembered slot, so each of the five bars keeps
        // separate state and its own loop.
        repeat(5) {
            val animatableState = remember { Animatable(0f) }
            // The Unit key starts the loop once and cancels it when the bar leaves composition.
            // animateTo suspends until the spring settles, then the loop picks the next target.
            LaunchedEffect(Unit) {
                while (true) {
                    // animates to a random height fraction between 0 and limit
                    animatableState
                        .animateTo(
                            Random.nextFloat() * limit,
                            spring(stiffness = 400f),
                        )
                }
            }
            // Weight splits what the spacers leave: 80dp minus 5 × 2dp is 70dp, so each bar is
            // 14dp wide. Its height starts at 0.
            Box(
                modifier = Modifier
                    // creating a line bar in the row
                    .background(color, shape = RoundedCornerShape(20.dp))
                    // the bar height follows the animated value
                    .fillMaxHeight(animatableState.value)
                    .weight(1f)
            )
            // A gap follows every bar, including the last one.
            Box(modifier = Modifier.width(2.dp))
        }
    }
}

@Composable
@Preview(name = "CallWaveform")
fun CallWaveformPreview() {
    // The preview wraps the meter in the app theme.
    DrMyCoTheme {
        CallWaveform()
    }
}
