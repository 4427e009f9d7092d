/*
 * Renders a full-screen placeholder for a request state, chosen by the ApiResult it receives. WAIT
 * shows a shimmer, FAILURE shows a tappable connection-failure panel that calls onRetry, and
 * NO_RESULT shows a fixed message. SUCCESS and any other value draw nothing, which leaves the
 * screen to the caller's own content. The preview renders the failure panel inside the app theme.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.miridex.medical.R
import net.miridex.medical.model.ApiResult
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

/**
 * The caller owns the retry logic; this composable keeps no state and only reports taps through
 * onRetry.
 */
@Composable
fun ContentResult(
    result: ApiResult,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (result) {
        // The waiting state fills the Surface with an empty Box painted with the brush returned by
        // shimmerBrush.
        ApiResult.WAIT -> {
            Surface(
                modifier = modifier.fillMaxSize()
            ) {
                Box(
                    modifier = modifier.background(shimmerBrush(true, 1300f))
                )
            }
        }
        // Nothing is drawn on success, so the loaded content is left to the caller.
        ApiResult.SUCCESS -> {}
        ApiResult.FAILURE -> {
            // The clickable Surface overload makes the whole failure screen one tap target, so a
            // tap anywhere calls onRetry, not only a tap on the refresh icon.
            Surface(
                onClick = { onRetry() },
                modifier = modifier.fillMaxSize(),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center) {
                    // Both images pass a null contentDescription, so accessibility services treat
                    // them as decorative and only the text is announced.
                    Image(
                        painter = painterResource(id = R.drawable.ic_connection_loss),
                        contentDescription = null,
                        modifier = modifier.size(104.dp)
                    )
                    Spacer(modifier = modifier.height(12.dp))
                    // The text uses titleMedium with DarkGray, bold weight, the app font myFont
                    // and a forced right-to-left direction.
                    Text(
                        stringResource(id = R.string.compose_server_connection_failed),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = Color.DarkGray,
                            fontWeight = FontWeight.Bold,
                            fontFamily = myFont,
                            textDirection = TextDirection.Rtl
                        )
                    )
                    // The 40 dp refresh glyph is tinted DarkGray to match the message text.
                    Spacer(modifier = modifier.height(32.dp))
                    Image(
                        imageVector = Icons.Outlined.Refresh,
                        contentDescription = null,
                        modifier = modifier.size(40.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Color.DarkGray),
                    )
                }
            }
        }
        // The message is two literals joined by a newline, shown in the default text style without
        // the failure styling.
        ApiResult.NO_RESULT -> {
            Surface(
                modifier = modifier.fillMaxSize(),
                content = {
                    Text("فقط فهرستی برای نمایش وجود ندارد." + "\n" + "افزودن فهرست، دکمه پایین سمت راست")
                }
            )
        }
        else -> {}
    }
}

/**
 * Uses a no-op retry callback, so tapping the preview does nothing.
 */
@Preview
@Composable
fun ResultPreview() {
    DrMyCoTheme() {
        ContentResult(ApiResult.FAILURE, {}, Modifier)
    }
}
