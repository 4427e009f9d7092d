package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Pause
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.miridex.medical.R
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

/**
 * UI component that represents an audio player rail UI
 *
 * This Composable function displays an audio player UI with a play/pause button,
 * a progress slider, and a stop button. It also displays elapsed time and total duration
 * of the audio file, along with a title text.
 *
 * @param text Title text to be displayed in the audio player
 * @param duration Total duration of the audio file in seconds
 * @param elapsedDuration Elapsed duration of the audio file in seconds
 * @param isPlaying Whether the audio is currently playing or not
 * @param sliderPosition Current position of the slider representing elapsed duration
 * @param onPlay Callback function to be called when play button is clicked
 * @param onPause Callback function to be called when pause button is clicked
 * @param onStop Callback function to be called when stop button is clicked
 * @param onSliderChange Callback function to be called when slider position is changed
 * @param onSliderChangeFinished Callback function to be called when slider position change is finished
 * @param modifier Modifier for the Composable function
 *
 * @see IconButton
 * @see Slider
 */
@Composable
fun AudioPlaybackRail(
    text: String,
    duration: Int,
    elapsedDuration: Int,
    isPlaying: Boolean,
    sliderPosition: Float,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onStop: () -> Unit,
    onSliderChange: (Float) -> Unit,
    onSliderChangeFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface takes a fresh Modifier, so the caller's modifier applies to the Row and its
    // children, not the background.
    Surface(
        modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondary
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(height = dimensionResource(id = R.dimen.toolbar_height))
                .padding(vertical = 8.dp, horizontal = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only one of play or pause is shown at a time. The caller must flip isPlaying after
            // onPlay or onPause for the icon to change.
            if (isPlaying) {
                IconButton(
                    onClick = onPause
                ) { Icon(imageVector = Icons.Filled.Pause, contentDescription = null) }
            } else {
                IconButton(
                    onClick = onPlay
                ) { Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null) }
            }
            // The range runs from 0 to duration, so sliderPosition is expected in seconds, the
            // same unit as duration and elapsedDuration. The caller's modifier is reused here with
            // weight, so the slider takes the width the other children leave.
            Slider(
                modifier = modifier.weight(1f),
                value = sliderPosition,
                onValueChange = onSliderChange,
                valueRange = 0f..duration.toFloat(),
                onValueChangeFinished = onSliderChangeFinished,
            )
            // The fixed 80dp width keeps the slider from resizing as the time text changes length.
            // Ltr direction keeps "elapsed/total" in that order in right-to-left layouts.
            Text(
                modifier = modifier.requiredWidth(width = 80.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Color.Gray,
                    fontWeight = FontWeight.Thin,
                    fontFamily = myFont,
                    textDirection = TextDirection.Ltr,
                ),
                text = formatDuration(duration, elapsedDuration),
                textAlign = TextAlign.Center,
                letterSpacing = 1.sp,
            )

            // The title is cut to its first 9 characters and shorter titles are shown whole. It is
            // laid out right-to-left.
            Text(
                modifier = modifier.padding(start = 4.dp),
                text = text.take(9),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = myFont,
                    textDirection = TextDirection.Rtl,
                ),
                textAlign = TextAlign.Start
            )
            IconButton(
                onClick = onStop
            ) { Icon(imageVector = Icons.Filled.Stop, contentDescription = null) }
        }
    }
}

/**
 * Formats the duration and elapsed duration into a string with the format "mm:ss" or "hh:mm:ss".
 *
 * @param duration The total duration in seconds.
 * @param elapsedDuration The elapsed duration in seconds.
 * @return A formatted string representing the duration and elapsed duration in the format "mm:ss" or "hh:mm:ss".
 */
fun formatDuration(duration: Int, elapsedDuration: Int): String {
    // Elapsed time comes first and each side is formatted on its own, so only one side may carry
    // hours. For example, 30 and 3700 give "00:30/01:01:40".
    return "${formatTime(seconds = elapsedDuration)}/${formatTime(seconds = duration)}"
}

/**
 * Formats the time in seconds into a string with the format "mm:ss" or "hh:mm:ss".
 *
 * @param seconds time in seconds
 * @return formatted time string in "mm:ss" or "hh:mm:ss" format
 */
fun formatTime(seconds: Int): String {
    // Seconds are split into minutes first, and hours appear only from 3600 upward. For example,
    // 3725 gives secs 5, mins 62, then hours 1 and newMins 2, so "01:02:05", while 600 gives
    // "10:00". String.format uses the default locale, so the digits follow it.
    val secs = seconds % 60
    val mins = seconds / 60
    return if (mins > 59) {
        val hours = mins / 60
        val newMins = mins % 60
        String.format("%02d:%02d:%02d", hours, newMins, secs)
    } else
        String.format("%02d:%02d", mins, secs)
}

/**
 * Preview of [AudioPlaybackRail] Composable function
 *
 * @see AudioPlaybackRail
 */
@Composable
@Preview(showBackground = true)
fun AudioPlaybackRailPreview() {

    // sliderPosition matches elapsedDuration here, so the preview shows "00:30/03:00".
    DrMyCoTheme {
        AudioPlaybackRail(
            text = "Sample",
            duration = 180,
            elapsedDuration = 30,
            isPlaying = false,
            sliderPosition = 30f,
            onPlay = {},
            onPause = {},
            onStop = {},
            onSliderChange = {},
            onSliderChangeFinished = {},
        )
    }
}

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
private val audioPlaybackRailSample: @Composable () -> Unit = { AudioPlaybackRail(text = "voice.mp3", duration = 10, elapsedDuration = 2, isPlaying = true, sliderPosition = 0.2f, onStop = {  }, onPlay = {  }, onPause = {  }, onSliderChange = {  }, onSliderChangeFinished = {  }) }
