/*
 * Builds a chat screen's top bar as one Compose row: a back button, a status icon picked from the
 * websocket connection state, the doctor's name filling the leftover width, and an avatar loaded
 * asynchronously into a circle. The caller supplies the doctor id and connection state, and the
 * toolbar keeps no state of its own. Back presses are only passed out through the callback. A
 * preview renders it inside the app theme in the connected state.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.miridex.medical.R
import net.miridex.medical.ui.chat.WebSocketState
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

@Composable
fun ChatToolbar(
    doctorId: Int,
    webSocketState: WebSocketState,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used as an expression with no else branch, so every WebSocketState value must map to a
    // drawable; a state added to the enum stops compilation here until it gets one. The icons are
    // the platform presence drawables, so disconnected shows busy, connecting shows away and
    // connected shows online.
    val statusRes = when (webSocketState) {
        WebSocketState.DISCONNECTED -> android.R.drawable.presence_busy
        WebSocketState.CONNECTING   -> android.R.drawable.presence_away
        WebSocketState.CONNECTED    -> android.R.drawable.presence_online
    }

    // Height comes from a dimension resource and the children sit 8dp apart. The name Text takes
    // weight 1f, so it absorbs whatever width the three fixed 52dp items leave.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.toolbar_height))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Back Button
        IconButton(
            onClick = { onBackPressed() },
            modifier = Modifier.size(52.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }

        // Status Indicator with animation
        AlphaAnimatedImage(
            modifier = Modifier
                .size(52.dp)
                .padding(16.dp),
            animatingDrawableResId = statusRes
        )

        // Doctor name
        Text(
            text = stringResource(R.string.compose_doctor_name),
            style = MaterialTheme.typography.titleMedium.copy(
                color = Color.DarkGray,
                fontWeight = FontWeight.Bold,
                fontFamily = myFont,
                textDirection = TextDirection.Rtl
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f)
        )

        // Avatar
        val url = LocalAvatarUrl(doctorId).current
        // One drawable serves as placeholder, error and fallback, so the default avatar shows
        // while loading, when the load fails, and when the url is null. Crop scaling fills the
        // circular clip without distortion.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.avatar_maledoctor_profile),
            error = painterResource(R.drawable.avatar_maledoctor_profile),
            fallback = painterResource(R.drawable.avatar_maledoctor_profile),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Renders with doctorId 1 and CONNECTED, so it shows only the online icon.
 */
@Preview
@Composable
fun ChatToolbarPreview() {
    DrMyCoTheme {
        ChatToolbar(
            doctorId = 1,
            webSocketState = WebSocketState.CONNECTED,
            onBackPressed = {}
        )
    }
}
